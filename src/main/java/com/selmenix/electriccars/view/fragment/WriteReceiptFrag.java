/*
 * Receipt home screen with two entries: one opens receipt writing and the other the receipt
 * history, both through Navigator on the host activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.navigation.Navigator;

/**
 * 开发票主页面
 */
public class WriteReceiptFrag extends BaseFragment {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_write_receipt;
	}

	@Override
	protected void initView() {

	}

	@OnClick({R.id.tv_write_receipt, R.id.tv_receipt_history})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_write_receipt:
				Navigator.openWritingReceipt(activity);
				break;
			case R.id.tv_receipt_history:
				Navigator.openReceiptHistory(activity);
				break;
		}
	}
}
