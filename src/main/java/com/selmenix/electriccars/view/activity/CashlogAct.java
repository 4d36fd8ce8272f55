/*
 * Shows the withdrawal record list: it builds a PayComponent whose PayUseCaseModule gets a fixed
 * string, page 1 and page size 20, returns it through get, and adds CashlogFrag on a fresh start.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.internal.di.component.DaggerPayComponent;
import com.selmenix.electriccars.injection.usecase.PayUseCaseModule;
import com.selmenix.electriccars.view.fragment.CashlogFrag;

/**
 * Activity 变更记录(提现)
 * <p/>
 *
 */
public class CashlogAct extends BaseActivity implements Supplier {

    private PayComponent component;
    /**
     * Page number read once when the component is built; nothing here advances it.
     */
    private int pageNo = 1;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        setTitleRes(R.string.withdrawMoney);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Built before the fragment is added, and again on each recreation, so get returns this
        // activity's own component after recreation too.
        initComponent();
        if (savedInstanceState == null) {
            CashlogFrag contentFragment = new CashlogFrag();
            addFragment(contentFragment);
        }
    }

    private void initComponent() {
        component = DaggerPayComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .setPayUseCaseModule(new PayUseCaseModule("13000000000", pageNo, 20))
                .build();
    }

    public PayComponent getComponent() {
        return component;
    }
}
