package com.selmenix.electriccars.di.component;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.BannerModule;

import dagger.Component;

/**
 * Activity component that also uses the banner module.
 * 
 */
@ComponentScope
@Component(modules = { ActivityModule.class, BannerModule.class }, dependencies = AppComponent.class)
public interface SecondaryActivityComponent extends ActivityComponent {
}
