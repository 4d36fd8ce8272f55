/*
 * Lists recharge records. It builds a PayComponent whose PayUseCaseModule receives a fixed string,
 * the pageIndex field and 20. It exposes the component via Supplier and adds a PayRecordFrag on
 * first creation.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.internal.di.component.DaggerPayComponent;
import com.selmenix.electriccars.injection.usecase.PayUseCaseModule;
import com.selmenix.electriccars.view.fragment.PayRecordFrag;

public class PayRecordAct extends BaseActivity implements Supplier<PayComponent> {

	private PayComponent component;

	/**
	 * This class never changes the field, so the module is always built with 1.
	 */
	private int pageIndex = 1;

	@Override
	public PayComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.rechargeRecord);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();
		if (savedInstanceState == null) {
			addFragment(new PayRecordFrag());
		}

	}

	private void initComponent() {

		component = DaggerPayComponent
				.builder()
				.setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent())
				.setPayUseCaseModule(
						new PayUseCaseModule("13000000000", pageIndex, 20))
				.build();
	}

	public PayComponent getComponent() {
		return component;
	}

}
