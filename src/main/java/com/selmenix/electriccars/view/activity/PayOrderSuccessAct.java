/*
 * Shows the result of a paid order. It exposes, via Supplier, a WalletComponent built with a
 * WalletModule, and hands the OrderModel from the intent to a PayOrderSuccessFrag. The toolbar's
 * left "close" text finishes this page along with the car-order preview and car-rental screens.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.DaggerWalletComponent;
import com.selmenix.electriccars.di.component.WalletComponent;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.PayOrderSuccessFrag;

public class PayOrderSuccessAct extends BaseActivity implements
		Supplier<WalletComponent> {

	private WalletComponent component;

	@Override
	public WalletComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.pay_order_result);
		setLeftText(R.string.close);
		setLeftOnClickListener(PayOrderSuccessAct::closeAllPages);
	}

	static void closeAllPages(View view) {
		// Finishes the top of the activity stack first, then the preview and rental screens by
		// class, so closing does not land back in the booking flow.
		ActivityStack.getInstance().finishTop();

		ActivityStack.getInstance().finishActivityOfClass(
				PreviewCarOrderAct.class);
		
		ActivityStack.getInstance().finishActivityOfClass(
				CarRentalAct.class);
	}

	@Override
	public void setLeftEnabled(boolean enabled) {
		// The argument is ignored. The base class always receives false, whatever a caller passes.
		super.setLeftEnabled(false);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		OrderModel orderModel = (OrderModel) Navigator.getParcelableExtra2(this);
		initComponent();
		if (savedInstanceState == null) {
			PayOrderSuccessFrag fragment = new PayOrderSuccessFrag();
			Bundle bundle = new Bundle();
			bundle.putParcelable("OrderModel", orderModel);
			fragment.setArguments(bundle);
			addFragment(fragment);
		}
	}

	private void initComponent() {
		component = DaggerWalletComponent.builder().setAppModule(getActivityModule())
				.setAppComponent(getAppComponent()).setCommonModule(new WalletModule()).build();
	}

	public WalletComponent getComponent() {
		return component;
	}
}
