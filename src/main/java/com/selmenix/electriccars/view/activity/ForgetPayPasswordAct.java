/*
 * Hosts ForgetPayPasswordFrag under the pay-password-reset title. Through Supplier.get() it
 * exposes an AccountComponent built from the application component, the activity module and a new
 * AccountModule. The component is rebuilt on every creation, while the fragment is added only on a
 * fresh start.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.view.fragment.ForgetPayPasswordFrag;

public class ForgetPayPasswordAct extends BaseActivity implements Supplier {

    /**
     * Null until onCreateContent runs initComponent; get() and getComponent() return this same
     * reference.
     */
    private AccountComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.pay_password_reset);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            addFragment(new ForgetPayPasswordFrag());
        }
    }

    private void initComponent() {
        component = UserComponentImpl.builder()
                .appComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .applicationModule(new AccountModule())
                .build();
    }

    public AccountComponent getComponent() {
        return component;
    }
}
