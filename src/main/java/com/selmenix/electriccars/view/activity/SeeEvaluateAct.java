/*
 * Builds an OrderComponent from the application component and this activity's module, then hosts a
 * SeeEvaluateFrag under a title taken from string resources. The component is handed out through
 * Supplier.get, which returns null until onCreateContent has run.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.internal.di.component.DaggerOrderComponent;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.view.fragment.SeeEvaluateFrag;

public class SeeEvaluateAct extends BaseActivity implements Supplier {

    private OrderComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setTitleRes(R.string.evaluate_see);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        // The fragment is added only when there is no saved state. The component is rebuilt on
        // every create because its field is not saved.
        if (savedInstanceState == null)
            addFragment(new SeeEvaluateFrag());
    }

    private void initComponent() {
        component = DaggerOrderComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
    }

    public OrderComponent getComponent() {
        return component;
    }
}
