/*
 * Shows a charging station screen: the station entry from the launching intent supplies the id for
 * the StationModule, and the resulting CarRentalComponent is returned by get for
 * ChargeStationFragment.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.di.component.DaggerRentalComponent;
import com.selmenix.electriccars.injection.usecase.StationModule;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.ChargeStationFragment;

/**
 * Activity 充电站
 * <p/>
 *
 */
public class ChargeStationAct extends BaseActivity implements Supplier {

    private CarRentalComponent component;
    private StationModel.ChcGroupListBean.ChcListBean station;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        setTitleRes(R.string.charge_station);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Must run before initComponent, which reads the station id; the extra is cast straight to
        // ChcListBean, so the intent has to carry one.
        station = (StationModel.ChcGroupListBean.ChcListBean) Navigator.getParcelableExtra2(this);
        initComponent();
        if (savedInstanceState == null) {
            ChargeStationFragment stationFrag = new ChargeStationFragment();
            // Unlike CarRentalAct, the fragment gets no arguments; the station reaches it through
            // the component's StationModule.
            addFragment(stationFrag);
        }
    }

    private void initComponent() {
        // The id is passed as a string, with an empty second argument.
        component = DaggerRentalComponent.builder()
                .appComponent(getAppComponent())
                .accountModule(getActivityModule())
                .stationModule(new StationModule(String.valueOf(station.getStationId()), ""))
                .build();
    }

    public CarRentalComponent getComponent() {
        return component;
    }
}
