/*
 * Hosts MapFrag for one DeliverOrderModel from the launching intent and exposes a MapComponent
 * whose CarModule is keyed by that order's equip id. onCreateContent must read the order before
 * initComponent, because the builder calls deliverOrder.getEquipId(), so the intent has to carry
 * the model. On a fresh start the order is also passed to the fragment under the key
 * "DeliverOrderModel".
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.DaggerMapFragComponent;
import com.selmenix.electriccars.di.component.MapComponent;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.model.DeliverOrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.MapFrag;

public class MapAct extends BaseActivity implements Supplier {

    private MapComponent component;
    /**
     * Read again on every creation so a recreated activity can rebuild its component.
     */
    private DeliverOrderModel deliverOrder;

    @Override
    public void initToolbar() {
        setTitleText("地图");
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        deliverOrder = (DeliverOrderModel) Navigator.getExtraParcelable(this);
        initComponent();
        if (savedInstanceState == null) {
            Bundle b = new Bundle();
            b.putParcelable("DeliverOrderModel", deliverOrder);
            MapFrag mapFrag = new MapFrag();
            mapFrag.setArguments(b);
            addFragment(mapFrag);
        }
    }

    private void initComponent() {
        component = DaggerMapFragComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .setMapFragModule(new CarModule(deliverOrder.getEquipId()))
                .build();
    }

    @Override
    public Object get() {
        return getComponent();
    }

    public MapComponent getComponent() {
        return component;
    }

}
