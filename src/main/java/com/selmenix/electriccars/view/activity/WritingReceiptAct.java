/*
 * Builds the same kind of ReceiptComponent as the write-receipt screen, from the app component,
 * the activity module and a new BaseModule, and hosts WritingReceiptFrag. The toolbar carries a
 * title and a right-hand text label, both from string resources.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.internal.di.component.DaggerReceiptComponent;
import com.selmenix.electriccars.di.component.ReceiptComponent;
import com.selmenix.electriccars.injection.usecase.BaseModule;
import com.selmenix.electriccars.view.fragment.WritingReceiptFrag;

public class WritingReceiptAct extends BaseActivity implements Supplier {

    private ReceiptComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setTitleRes(R.string.wrote_receipt_distance);
        setRightTextRes(R.string.writing_receipt);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        // The fragment is added only when there is no saved state. The component above is rebuilt
        // either way, so get never returns the component of an earlier instance.
        if (savedInstanceState == null)
            addFragment(new WritingReceiptFrag());
    }

    private void initComponent() {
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
