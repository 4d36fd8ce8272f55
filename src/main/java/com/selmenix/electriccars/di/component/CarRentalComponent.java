/*
 * Scoped Dagger component for the rental screens. It merges ActivityModule, StationModule and
 * CarModule with AppComponent's exposed bindings, and its inject methods fill the members of five
 * fragments. Because it extends ActivityComponent, the Activity getter is inherited.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.injection.usecase.StationModule;
import com.selmenix.electriccars.view.fragment.CaptureCodeFrag;
import com.selmenix.electriccars.view.fragment.CaptureFrag;
import com.selmenix.electriccars.view.fragment.CarRentalFrag;
import com.selmenix.electriccars.view.fragment.ChargeStationFragment;
import com.selmenix.electriccars.view.fragment.RentStationDetailFrag;

import dagger.Component;

/**
 * 租车
 *
 */
@ComponentScope
@Component(modules = { ActivityModule.class, StationModule.class, CarModule.class }, dependencies = AppComponent.class)
public interface CarRentalComponent extends ActivityComponent {

	void inject(ChargeStationFragment frag);

	void inject(RentStationDetailFrag frag);

	void inject(CarRentalFrag frag);

	void inject(CaptureFrag frag);

	void inject(CaptureCodeFrag frag);
}
