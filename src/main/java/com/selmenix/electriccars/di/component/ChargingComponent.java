/*
 * Scoped component that pairs ActivityModule and ChargeModule with AppComponent's getters. Its
 * single inject method fills ChargingFrag, and getActivity is inherited from ActivityComponent.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ChargeModule;
import com.selmenix.electriccars.view.fragment.ChargingFrag;

import dagger.Component;

/**
 * 充电页
 *
 */
@ComponentScope
@Component(modules = { ActivityModule.class, ChargeModule.class }, dependencies = AppComponent.class)
public interface ChargingComponent extends ActivityComponent {
	
	void inject(ChargingFrag chargingFrag);
}
