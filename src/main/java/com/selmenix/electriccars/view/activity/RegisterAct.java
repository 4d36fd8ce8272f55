/*
 * Hosts registration. On every creation it builds an AccountComponent from an AccountModule and a
 * VerifyModule and exposes it via Supplier. It adds a RegisterFrag on first creation.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.VerifyModule;
import com.selmenix.electriccars.view.fragment.RegisterFrag;

public class RegisterAct extends BaseActivity implements Supplier<AccountComponent> {

	private AccountComponent component;

	@Override
	public AccountComponent get() {
		return getComponent();
	}

	@Override
	public void initTitle() {
        setToolbarTitle(R.string.register);
	}

	@Override
    protected void initContent(Bundle savedInstanceState) {
		initComponent();
        if (savedInstanceState == null) {
            addFragment(new RegisterFrag());
        }		
    }

	private void initComponent() {
		// The builder calls match the password-change screen, except that this one also passes a
		// VerifyModule through repositoryModule.
		component = UserComponentImpl
				.builder()
				.activityModule(getActivityModule())
				.appComponent(getAppComponent())
				.applicationModule(new AccountModule())
				.repositoryModule(new VerifyModule())
				.build();
	}
	
	public AccountComponent getComponent() {
		return component;
	}

}
