/*
 * Settings screen. onCreateContent builds an AccountComponent from the application component, the
 * activity module and a new AccountModule, then adds a SettingFrag on first creation. get hands
 * the component out through the Supplier interface and returns null until onCreateContent has run.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.view.fragment.SettingFrag;

public class SettingAct extends BaseActivity implements Supplier {

    private AccountComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setTitleRes(R.string.setting);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null)
            addFragment(new SettingFrag());
    }

    private void initComponent() {
        // Each build gets its own new AccountModule instance.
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
