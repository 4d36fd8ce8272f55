/*
 * Hosts InitiativeChargeFrag with an InitiativeChargeComponent whose task module is built with
 * fixed arguments. On every creation onCreateContent reads the CarModel parcelable from the
 * launching intent and builds the component. On a fresh start it passes the car to the fragment
 * under the key "CarModel". The toolbar shows a task-list title plus a right-hand title.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.InitiativeChargeComponent;
import com.selmenix.electriccars.di.component.InitiativeChargeComponentImpl;
import com.selmenix.electriccars.injection.usecase.ChargeTaskModule;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.InitiativeChargeFrag;

public class InitiativeChargeAct extends BaseActivity implements Supplier {

    /**
     * Null until initComponent runs in onCreateContent; get() hands it out through Supplier.
     */
    private InitiativeChargeComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.initiative_charge_task_list);
        setToolbarRightTitle(R.string.initiative_charge_task);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        CarModel car = (CarModel) Navigator.getExtraParcelable(this);
        initComponent();
        if (savedInstanceState == null) {
            InitiativeChargeFrag fragment = new InitiativeChargeFrag();
            Bundle b = new Bundle();
            b.putParcelable("CarModel", car);
            fragment.setArguments(b);
            addFragment(fragment);
        }
    }

    private void initComponent() {
        // The ChargeTaskModule arguments are fixed here and do not depend on the CarModel read
        // from the intent.
        component = InitiativeChargeComponentImpl.builder()
                .component(getApplicationComponent())
                .module(getActivityModule())
                .taskModule(new ChargeTaskModule("", "", 1, 20))
                .build();
    }

    public InitiativeChargeComponent getComponent() {
        return component;
    }
}
