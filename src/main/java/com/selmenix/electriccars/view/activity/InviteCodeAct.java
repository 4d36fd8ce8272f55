/*
 * Hosts InviteCodeFrag under a fixed title text. Via Supplier.get() it supplies an
 * AccountComponent built from the application component, the activity module and a new
 * AccountModule. The component is rebuilt on every creation; the fragment is added only on a fresh
 * start.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.view.fragment.InviteCodeFrag;

public class InviteCodeAct extends BaseActivity implements Supplier {

    /**
     * Null until onCreateContent calls initComponent.
     */
    private AccountComponent component;

    @Override
    public void initToolbar() {
        setTitleText("邀请码");
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            addFragment(new InviteCodeFrag());
        }
    }

    @Override
    public Object get() {
        return getComponent();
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
