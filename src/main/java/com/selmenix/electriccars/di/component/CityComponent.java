/*
 * Scoped component that pairs ActivityModule and CitiesInfoModule with AppComponent's getters. Its
 * one inject method fills CityFrag, and getActivity comes from ActivityComponent.
 */
package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.CitiesInfoModule;
import com.selmenix.electriccars.view.fragment.CityFrag;

import dagger.Component;

/**
 * 城市选择
 *
 */
@ComponentScope
@Component(modules = { ActivityModule.class, CitiesInfoModule.class }, dependencies = AppComponent.class)
public interface CityComponent extends ActivityComponent {

	void inject(CityFrag frag);
}
