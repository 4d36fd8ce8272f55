/*
 * Withdraw-cash screen. It builds a WithdrawCashComponent, shares it through Supplier.get, and on
 * first creation adds a WithdrawCashFrag whose arguments carry a string read from the launching
 * intent. The title comes from a string resource.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.DaggerWithdrawCashComponent;
import com.selmenix.electriccars.di.component.WithdrawCashComponent;
import com.selmenix.electriccars.injection.usecase.WithdrawCashModule;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.WithdrawCashFrag;

public class WithdrawCashAct extends BaseActivity implements Supplier {

    private WithdrawCashComponent component;


    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setTitleRes(R.string.get_money);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            WithdrawCashFrag fragment = new WithdrawCashFrag();
            Bundle args = new Bundle();
            // The serializable extra is cast to String and stored under accGetAmt. An extra of any
            // other type throws ClassCastException here, while a null extra is stored as null.
            args.putString("accGetAmt", (String) Navigator.getSerializableExtra(this));
            fragment.setArguments(args);
            addFragment(fragment);
        }
    }

    private void initComponent() {
        // The component is built before the saved-state check, so get returns a component on every
        // path through onCreateContent.
        component = DaggerWithdrawCashComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setAppModule(getActivityModule())
                .setWithdrawCashModule(new WithdrawCashModule())
                .build();
    }

    public WithdrawCashComponent getComponent() {
        return component;
    }
}
