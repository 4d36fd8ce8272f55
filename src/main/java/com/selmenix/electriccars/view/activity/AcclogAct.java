/*
 * Shows the account flow list: it builds a PayComponent for this screen, hands it out through the
 * Supplier get method, and adds AcclogFrag as the content on a fresh start. initContent builds the
 * component before the fragment is added, so a fragment that asks its activity for the component
 * finds it already set.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.internal.di.component.DaggerPayComponent;
import com.selmenix.electriccars.injection.usecase.PayUseCaseModule;
import com.selmenix.electriccars.view.fragment.AcclogFrag;

/**
 * Activity 账户流水
 * <p/>
 *
 */
public class AcclogAct extends BaseActivity implements Supplier {

    private PayComponent component;
    /**
     * Starting page, passed with a page size of 20 into PayUseCaseModule; it is read only when the
     * component is built.
     */
    private int pageNo = 1;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        setTitleRes(R.string.consumption);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            AcclogFrag contentFragment = new AcclogFrag();
            addFragment(contentFragment);
        }
    }

    private void initComponent() {
        component = DaggerPayComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .setPayUseCaseModule(new PayUseCaseModule(pageNo, 20))
                .build();
    }

    public PayComponent getComponent() {
        return component;
    }
}
