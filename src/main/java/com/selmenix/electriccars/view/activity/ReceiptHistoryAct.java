/*
 * Lists issued receipts. On every creation it builds a ReceiptComponent with a BaseModule and
 * exposes it through the Supplier interface. It adds a ReceiptHistoryFrag only on first creation,
 * because on recreation the fragment manager restores that fragment.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.ReceiptComponent;
import com.selmenix.electriccars.internal.di.component.DaggerReceiptComponent;
import com.selmenix.electriccars.injection.usecase.BaseModule;
import com.selmenix.electriccars.view.fragment.ReceiptHistoryFrag;

public class ReceiptHistoryAct extends BaseActivity implements
		Supplier<ReceiptComponent> {

	private ReceiptComponent component;

	@Override
	public ReceiptComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.receipt_history);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();
		if (savedInstanceState == null) {
			addFragment(new ReceiptHistoryFrag());
		}
	}

	private void initComponent() {
		// The setup matches the receipt info screen, but each activity builds its own component
		// instance, so the two screens share nothing.
		component = DaggerReceiptComponent.builder().setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent()).setBaseModule(new BaseModule()).build();
	}

	public ReceiptComponent getComponent() {
		return component;
	}
}
