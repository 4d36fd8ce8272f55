/*
 * Hosts a DeliverOrderDetailsFrag under the order-details title and hands out an OrderComponent
 * through Supplier.get(). On each creation onCreateContent first builds the component from the
 * application component and activity module. Then, on a fresh start only, it copies the OrderModel
 * parcelable from the launching intent into the fragment's arguments under the key "OrderModel".
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.internal.di.component.DaggerOrderComponent;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.DeliverOrderDetailsFrag;

public class DeliverOrderDetailsAct extends BaseActivity implements Supplier {

    /**
     * Stays null until onCreateContent calls initComponent, so get() returns null before that
     * point.
     */
    private OrderComponent component;

    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.order_details);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            DeliverOrderDetailsFrag fragment = new DeliverOrderDetailsFrag();
            Bundle bundle = new Bundle();
            // The model is read only on a fresh start; after recreation the fragment keeps the
            // arguments it was given.
            OrderModel order = (OrderModel) Navigator.getExtraParcelable(this);
            bundle.putParcelable("OrderModel", order);
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }

    private void initComponent() {
        component = DaggerOrderComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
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
