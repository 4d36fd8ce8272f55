/*
 * Hosts the order payment screen. It builds a PayComponent and, on first creation, passes the
 * OrderModel from the launching intent to a PayOrderFrag under "OrderModel". It also reacts to the
 * "pay_result" extra returned by a payment activity.
 */
package com.selmenix.electriccars.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.internal.di.component.DaggerPayComponent;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.view.fragment.PayOrderFrag;

public class PayOrderAct extends BaseActivity implements Supplier<PayComponent> {

	private PayComponent component;

	@Override
	public PayComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.PaymentCenter);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();
		if (savedInstanceState == null) {
			// The intent is read only on first creation. After recreation the restored fragment
			// keeps the arguments it was given.
			OrderModel orderModel = (OrderModel) Navigator.getParcelableExtra2(this);
			Bundle bundle = new Bundle();
			bundle.putParcelable("OrderModel", orderModel);
			PayOrderFrag fragment = new PayOrderFrag();
			fragment.setArguments(bundle);
			addFragment(fragment);
		}

	}

	private void initComponent() {
		component = DaggerPayComponent.builder().setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent()).build();
	}

	public PayComponent getComponent() {
		return component;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			Bundle bundle = data.getExtras();
			// A missing bundle or key yields null and the method returns early, whereas the
			// recharge screen falls through with an empty string.
			String pay_result = bundle == null ? null : bundle.getString("pay_result");
			if (pay_result == null) {
				return;
			}
			if (pay_result.equalsIgnoreCase("success")) {
				// On success the result data is only logged. Unlike the recharge screen, this one
				// opens no success page and the activity stays open.
				if (data.hasExtra("result_data")) {
					String result = data.getExtras()
							.getString("result_data");
					Logger.log("sign:" + result);

				}
			} else if (pay_result.equalsIgnoreCase("fail")) {
				showToast(" 支付失败！ ");
			} else if (pay_result.equalsIgnoreCase("cancel")) {
				showToast(" 你已取消了本次订单的支付！ ");
			}
		}
	}
}
