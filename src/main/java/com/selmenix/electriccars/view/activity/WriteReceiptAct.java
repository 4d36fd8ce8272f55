/*
 * Receipt-writing screen. onCreateContent builds a ReceiptComponent from the app component, the
 * activity module and a new BaseModule, then adds WriteReceiptFrag on first creation. get exposes
 * the component to Supplier callers.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.internal.di.component.DaggerReceiptComponent;
import com.selmenix.electriccars.di.component.ReceiptComponent;
import com.selmenix.electriccars.injection.usecase.BaseModule;
import com.selmenix.electriccars.view.fragment.WriteReceiptFrag;

public class WriteReceiptAct extends BaseActivity implements Supplier {

    private ReceiptComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setTitleRes(R.string.write_receipt);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null)
            addFragment(new WriteReceiptFrag());
    }

    private void initComponent() {
        // A new component and a new BaseModule are made on each create, so a recreated activity
        // gets a fresh graph rather than the earlier one.
        component = DaggerReceiptComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .setBaseModule(new BaseModule())
                .build();
    }

    public ReceiptComponent getComponent() {
        return component;
    }
}
