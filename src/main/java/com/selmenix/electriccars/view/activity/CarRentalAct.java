/*
 * Shows the car rental screen for the rental entry passed in the launching intent: the entry goes
 * to CarRentalFrag as its 'station' argument, and a CarRentalComponent with a default
 * StationModule is handed out through get. The title bar has a right-hand text that opens the
 * rental fee rules page.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.di.component.DaggerRentalComponent;
import com.selmenix.electriccars.injection.usecase.StationModule;
import com.selmenix.electriccars.model.InfoModel;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.CarRentalFrag;

/**
 * 租车
 * <p/>
 *
 */

public class CarRentalAct extends BaseActivity implements Supplier {

    private CarRentalComponent component;
    /**
     * Rental entry from the intent; null when none was passed.
     */
    private StationModel.RentalGroupListBean.RentalListBean rental;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        setTitleRes(R.string.car_rental);
        setRightText("租车收费标准");
        setRightOnClickListener(this::showRentalRules);
    }

    /**
     * Opens the agreement page with an InfoModel holding the same title and a fixed code.
     */
    void showRentalRules(View view) {
        Navigator.openUserAgreement(this, new InfoModel("租车收费标准","0203"));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Navigator.getParcelableExtra2 is called twice, and only a non-null result is cast and kept.
        if (Navigator.getParcelableExtra2(this) != null)
            rental = (StationModel.RentalGroupListBean.RentalListBean) Navigator.getParcelableExtra2(this);
        initComponent();
        if (savedInstanceState == null) {
            CarRentalFrag stationFrag = new CarRentalFrag();
            Bundle args = new Bundle();
            // If no extra was passed, rental stays null and the fragment receives a null 'station'
            // argument.
            args.putParcelable("station", rental);
            stationFrag.setArguments(args);
            addFragment(stationFrag);
        }
    }

    public CarRentalComponent getComponent() {
        return component;
    }

    /**
     * Unlike ChargeStationAct, the StationModule here gets no station id.
     */
    private void initComponent() {
        component = DaggerRentalComponent.builder()
                .appComponent(getAppComponent())
                .accountModule(getActivityModule())
                .stationModule(new StationModule())
                .build();
    }
}
