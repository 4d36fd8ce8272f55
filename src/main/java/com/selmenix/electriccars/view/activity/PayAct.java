/*
 * Hosts the recharge screen with a PayFrag and a PayComponent built without extra modules. It also
 * handles the result that comes back from a payment activity: a success that carries result data
 * opens the pay-success page, and a fail or cancel result shows a toast.
 */
package com.selmenix.electriccars.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.internal.di.component.DaggerPayComponent;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.view.fragment.PayFrag;

public class PayAct extends BaseActivity implements Supplier<PayComponent> {

	private PayComponent component;

	@Override
	public PayComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.recharge);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();
		if (savedInstanceState == null) {
			addFragment(new PayFrag());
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
		// Request and result codes are ignored. Only the "pay_result" extra decides what happens.
		if (data != null) {
			Bundle bundle = data.getExtras();
			// A missing extras bundle or a missing key becomes an empty string. That string
			// matches none of the three outcomes, so nothing happens.
			String pay_result = bundle == null ? "" : bundle.getString("pay_result", "");
			if (pay_result.equalsIgnoreCase("success")) {
				// A success result without "result_data" is dropped quietly: neither the log call
				// nor the navigation runs.
				if (data.hasExtra("result_data")) {
					String result = data.getExtras()
							.getString("result_data");
					Logger.log("sign:" + result);
					Navigator.openPaySuccess(this);

				}
			} else if (pay_result.equalsIgnoreCase("fail")) {
				showToast(" 支付失败！ ");
			} else if (pay_result.equalsIgnoreCase("cancel")) {
				showToast(" 你已取消了本次订单的支付！ ");
			}
		}
	}
}
