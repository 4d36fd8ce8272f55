/*
 * Lists risk submission records. It builds a RiskComponent whose SafeModule receives two empty
 * strings and exposes it via Supplier. It adds a RiskRecordFrag on first creation.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.DaggerRiskComponent;
import com.selmenix.electriccars.di.component.RiskComponent;
import com.selmenix.electriccars.injection.usecase.SafeModule;
import com.selmenix.electriccars.view.fragment.RiskRecordFrag;

public class RiskRecordAct extends BaseActivity implements
		Supplier<RiskComponent> {

	private RiskComponent component;

	@Override
	public RiskComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.submit_risk_record);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		initComponent();

		if (savedInstanceState == null) {
			addFragment(new RiskRecordFrag());
		}
	}

	private void initComponent() {

		// Built before the saved-state check, so get returns a component on recreation too, when
		// the fragment is restored instead of added.
		component = DaggerRiskComponent.builder().accountModule(getActivityModule())
				.appComponent(getAppComponent()).presenterModule(new SafeModule("", "")).build();
	}

	public RiskComponent getComponent() {
		return component;
	}

}
