/*
 * Hosts LogOrderFrag with an OrderComponent whose OrderModule gets fixed values plus the cityCode,
 * lon and lat preferences, read when the component is built. The toolbar's right-hand title opens
 * the order history through Navigator.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.internal.di.component.DaggerOrderComponent;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.LogOrderFrag;

public class LogOrderAct extends BaseActivity implements Supplier {

    private OrderComponent component;
    /**
     * Copied into the OrderModule when initComponent runs. An int is passed by value, so changing
     * this field afterwards does not reach a module already built.
     */
    private int pageNo = 1;

    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.log_order);
        setToolbarRightTitle(R.string.order_history);
        setRightOnClickListener(this::onRightClick);
    }

    void onRightClick(View v) {
        Navigator.openOrderHistory(this);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            addFragment(new LogOrderFrag());
        }
    }

    private void initComponent() {
        // Preferences are read once per creation, so a changed city or position takes effect only
        // when the activity is created again.
        component = DaggerOrderComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .setOrderModule(new OrderModule("01", getPreference("cityCode"), getPreference("lon"), getPreference("lat"), pageNo, 20))
                .build();
    }

    @Override
    public Object get() {
        return getComponent();
    }

    public OrderComponent getComponent() {
        return component;
    }
}
