/*
 * Hosts the receipt info form. It builds a ReceiptComponent with a BaseModule, exposes it via
 * Supplier, and on first creation adds a ReceiptInfoFrag.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.ReceiptComponent;
import com.selmenix.electriccars.internal.di.component.DaggerReceiptComponent;
import com.selmenix.electriccars.injection.usecase.BaseModule;
import com.selmenix.electriccars.view.fragment.ReceiptInfoFrag;

public class ReceiptInfoAct extends BaseActivity implements
		Supplier<ReceiptComponent> {

	private ReceiptComponent component;

	@Override
	public ReceiptComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.wrote_receipt_distance);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();
		// The method returns early on recreation only after the component is built, so the
		// component exists even when no fragment is added.
		if (savedInstanceState != null) {
			return;
		}
		ReceiptInfoFrag receiptInfoFrag = new ReceiptInfoFrag();
		Bundle bundle = new Bundle();
		// The "SafeModel" key is set explicitly to null, so the argument bundle holds the key with
		// an empty value.
		bundle.putParcelable("SafeModel", null);
		receiptInfoFrag.setArguments(bundle);
		addFragment(receiptInfoFrag);
	}

	private void initComponent() {
		component = DaggerReceiptComponent.builder().setActivityModule(getActivityModule())
				.setAppComponent(getAppComponent()).setBaseModule(new BaseModule()).build();
	}

	public ReceiptComponent getComponent() {
		return component;
	}
}
