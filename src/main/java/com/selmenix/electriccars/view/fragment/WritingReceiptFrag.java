/*
 * Receipt-writing screen using the shared base list layout, which binds a pull-to-refresh frame, a
 * RecyclerViewEmptySupport and an empty label. Once the view exists, it sets the host activity's
 * right action to open the receipt info screen through Navigator.
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.widget.RecyclerViewEmptySupport;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 开发票
 */
public class WritingReceiptFrag extends BaseFragment {

	@BindView(R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout mPtrFrame;
	@BindView(R.id.recyclerView)
	RecyclerViewEmptySupport mRecyclerView;
	@BindView(R.id.emptyTv)
	TextView mEmptyTv;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_base_list;
	}

	@Override
	protected void initView() {

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initRightAction();
	}

	private void initRightAction() {
		activity.setRightOnClickListener(this::onReceiptInfoClick);
	}

	/**
	 * Instance method passed as the right-action callback. The tapped view is ignored.
	 */
	void onReceiptInfoClick(View v) {
		Navigator.openReceiptInfo(activity);
	}
}
