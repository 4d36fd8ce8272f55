/*
 * Reads a CarModel from the launching intent and builds an InitiativeChargeComponent. On first
 * creation it adds a SubmitInitiativeChargeFrag whose arguments carry that car. The component is
 * exposed through Supplier.get.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.InitiativeChargeComponent;
import com.selmenix.electriccars.di.component.InitiativeChargeComponentImpl;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.SubmitInitiativeChargeFrag;

public class SubmitInitiativeChargeAct extends BaseActivity implements Supplier {

    private InitiativeChargeComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setTitleText("请求补电");
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The car is read on every create but used only when a new fragment is made; on a restore,
        // the fragment keeps the arguments it was first given.
        CarModel model = (CarModel) Navigator.getParcelableExtra(this);
        initComponent();
        if (savedInstanceState == null) {
            SubmitInitiativeChargeFrag fragment = new SubmitInitiativeChargeFrag();
            Bundle bundle = new Bundle();
            // The fragment reads the car back under the key "CarModel"; if the extra came back
            // null, null is stored under that key.
            bundle.putParcelable("CarModel", model);
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }

    private void initComponent() {
        component = InitiativeChargeComponentImpl.builder()
                .component(getApplicationComponent())
                .module(getActivityModule())
                .build();
    }

    public InitiativeChargeComponent getComponent() {
        return component;
    }
}
