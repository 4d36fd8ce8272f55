/*
 * Hosts the password-change screen. On every creation it builds an AccountComponent from the
 * activity module, the app component and a new AccountModule, and exposes it through the Supplier
 * interface. It adds a ModifyPasswordFrag only on first creation.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.view.fragment.ModifyPasswordFrag;

public class ModifyPasswordAct extends BaseActivity implements Supplier<AccountComponent> {

	private AccountComponent component;

	@Override
	public AccountComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
		setToolbarTitle(R.string.modifyPassword);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		// The component is built before the saved-state check so that it exists after recreation
		// too, when the fragment manager restores the fragment instead of this method adding one.
		initComponent();
		if (savedInstanceState == null) {
			addFragment(new ModifyPasswordFrag());
		}

	}

	private void initComponent() {
		component = UserComponentImpl.builder().activityModule(getActivityModule())
				.appComponent(getAppComponent()).applicationModule(new AccountModule()).build();
	}

	public AccountComponent getComponent() {
		return component;
	}

}
