/*
 * Hosts the screen for setting a payment code. On every creation it builds a PayComponent with a
 * default PayUseCaseModule and exposes it via Supplier. It adds a SetPayCodeFrag only on first
 * creation.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.internal.di.component.DaggerPayComponent;
import com.selmenix.electriccars.injection.usecase.PayUseCaseModule;
import com.selmenix.electriccars.view.fragment.SetPayCodeFrag;

public class PayPasswordAct extends BaseActivity implements
		Supplier<PayComponent> {

	private PayComponent component;

	@Override
	public PayComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.pay_code_title);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();
		if (savedInstanceState == null) {
			addFragment(new SetPayCodeFrag());
		}

	}

	private void initComponent() {
		// The module is created with its no-argument constructor, whereas the recharge record
		// screen passes fixed arguments.
		component = DaggerPayComponent
				.builder()
				.setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent())
				.setPayUseCaseModule(new PayUseCaseModule())
				.build();
	}

	public PayComponent getComponent() {
		return component;
	}

}
