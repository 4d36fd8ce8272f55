/*
 * Shows an ongoing charge for the order passed in the launching intent: the OrderModel goes to
 * ChargingFrag as its 'OrderModel' argument, and a ChargingComponent with a new ChargeModule is
 * returned by get.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.ChargingComponent;
import com.selmenix.electriccars.di.component.ChargingComponentImpl;
import com.selmenix.electriccars.injection.usecase.ChargeModule;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.ChargingFrag;

/**
 * Activity 充电
 * <p/>
 *
 */

public class ChargingAct extends BaseActivity implements Supplier {

    /**
     * Set in initContent, before the fragment exists.
     */
    private ChargingComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        setTitleRes(R.string.charging);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Read on every create, but used only when the fragment is built on a fresh start; after
        // recreation the restored fragment keeps its own arguments.
        OrderModel orderModel = (OrderModel) Navigator.getParcelableExtra2(this);
        initComponent();
        if (savedInstanceState == null) {
            ChargingFrag chargingFrag = new ChargingFrag();
            Bundle args = new Bundle();
            args.putParcelable("OrderModel", orderModel);
            chargingFrag.setArguments(args);
            addFragment(chargingFrag);
        }
    }

    private void initComponent() {
        // Rebuilt on each create, including after recreation.
        component = ChargingComponentImpl.builder()
                .component(getAppComponent())
                .module(getActivityModule())
                .interactorModule(new ChargeModule())
                .build();
    }

    public ChargingComponent getComponent() {
        return component;
    }
}
