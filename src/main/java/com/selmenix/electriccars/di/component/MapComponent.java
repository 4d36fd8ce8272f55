/*
 * Scoped component that joins ActivityModule and CarModule with AppComponent's bindings. Its
 * single inject method fills MapFrag, and getActivity is inherited.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.CarModule;
import com.selmenix.electriccars.view.fragment.MapFrag;

import dagger.Component;

/**
 * 地图
 *
 */
@ComponentScope
@Component(modules = { ActivityModule.class, CarModule.class }, dependencies = AppComponent.class)
public interface MapComponent extends ActivityComponent {

	void inject(MapFrag frag);
}
