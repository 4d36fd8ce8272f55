/*
 * Shows the nearby screen. It builds a MainComponent through MainComponent2's builder with account
 * and order modules and exposes it via Supplier. On first creation it adds a NearFrag whose
 * arguments carry a boolean flag keyed "NearAct".
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.di.component.MainComponent2;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.view.fragment.NearFrag;

public class NearAct extends BaseActivity implements Supplier<MainComponent> {

	private MainComponent component;
	private boolean showNearby = true;

	@Override
	public MainComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.near);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		// Built on every creation, so get returns a built component after recreation as well, not
		// only when the fragment is new.
		initComponent();
		if (savedInstanceState == null) {
			NearFrag fragment = new NearFrag();
			Bundle bundle = new Bundle();
			// The key is a string literal equal to the class name, so renaming the class does not
			// change it, and the value is always true.
			bundle.putBoolean("NearAct", true);
			fragment.setArguments(bundle);
			addFragment(fragment);
		}

	}

	private void initComponent() {

		component = MainComponent2.builder().setAppModule(getActivityModule())
				.setAppComponent(getAppComponent()).setAccountModule(new AccountModule())
				.setOrderModule(new OrderModule()).build();
	}

	public MainComponent getComponent() {
		return component;
	}
}
