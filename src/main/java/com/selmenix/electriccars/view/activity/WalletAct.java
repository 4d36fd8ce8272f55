/*
 * Wallet screen. The toolbar shows the wallet title plus a right-hand text label. onCreateContent
 * builds a WalletComponent from the app component, the activity module and a new WalletModule,
 * then adds WalletFrag on first creation.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.DaggerWalletComponent;
import com.selmenix.electriccars.di.component.WalletComponent;
import com.selmenix.electriccars.injection.usecase.WalletModule;
import com.selmenix.electriccars.view.fragment.WalletFrag;

public class WalletAct extends BaseActivity implements Supplier {

    private WalletComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setTitleRes(R.string.my_wallet);
        setRightTextRes(R.string.get_money);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null)
            addFragment(new WalletFrag());
    }

    private void initComponent() {
        // The component is rebuilt on every create, including after a restore, since it lives in a
        // field that is not saved. get returns it, or null before this runs.
        component = DaggerWalletComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setAppModule(getActivityModule())
                .setCommonModule(new WalletModule())
                .build();
    }

    public WalletComponent getComponent() {
        return component;
    }
}
