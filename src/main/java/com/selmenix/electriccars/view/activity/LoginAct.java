/*
 * Hosts LoginFrag, passing it the string extra from the launching intent as the "code" argument,
 * and supplies an AccountComponent that also carries a WalletModule. Whether that code is present
 * and non-empty decides how leaving works. If it is, both the toolbar arrow and the back key call
 * ActivityStack's finishTop twice; otherwise the arrow calls it once and the back key uses the
 * default behaviour.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.LoginFrag;

public class LoginAct extends BaseActivity implements Supplier {

    private AccountComponent component;
    /**
     * Read from the intent on every creation; the back handlers treat null and the empty string
     * alike.
     */
    private String code;

    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.login);
        setOnNavigationClickListener(this::onNavigationClick);
    }

    void onNavigationClick(View v) {
        // For example, a code of "x" gives two finishTop calls, while null or "" gives one.
        if (code != null && !code.equals("")) {
            ActivityStack.getInstance().finishTop();
            ActivityStack.getInstance().finishTop();
        } else {
            ActivityStack.getInstance().finishTop();
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        code = (String) Navigator.getExtraString(this);
        initComponent();
        if (savedInstanceState == null) {
            LoginFrag fragment = new LoginFrag();
            Bundle bundle = new Bundle();
            // A null extra becomes the empty string, so the fragment always receives a non-null
            // "code" argument.
            if (code != null) {
                bundle.putString("code", code);
            } else {
                bundle.putString("code", "");
            }
            fragment.setArguments(bundle);
            addFragment(fragment);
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
                .walletModule(new WalletModule())
                .build();
    }

    public AccountComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        if (code != null && !code.equals("")) {
            ActivityStack.getInstance().finishTop();
            ActivityStack.getInstance().finishTop();
        } else {
            super.onBackPressed();
        }
    }
}
