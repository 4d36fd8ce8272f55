/*
 * Hosts the city picker: it builds a CityComponent from the app component, a new ActivityModule
 * and a CitiesInfoModule, returns it through get, and adds CityFrag on a fresh start.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.CityComponent;
import com.selmenix.electriccars.di.component.CityComponentImpl;
import com.selmenix.electriccars.injection.usecase.CitiesInfoModule;
import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.CityFrag;

/**
 * Class: 切换城市
 * <p/>
 */

public class CityAct extends BaseActivity implements Supplier {
    private CityComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    public void initTitle() {
        setTitleRes(R.string.select_city);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        CityModel cityModel = (CityModel) Navigator.getParcelableExtra2(this);
        // The component is built before the fragment is added, so get already returns it when the
        // fragment looks it up.
        initComponent();
        if (savedInstanceState == null) {
            CityFrag cityFrag = new CityFrag();
            // CityFrag is given no arguments.
            addFragment(cityFrag);
        }
    }

    private void initComponent() {
        component = CityComponentImpl.builder()
                .component(getAppComponent())
                .module(getActivityModule())
                .cityModule(new CitiesInfoModule())
                .build();
    }

    public CityComponent getComponent() {
        return component;
    }
}
