package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.injection.usecase.ActivityModule;

import dagger.Component;

/**
 * A base component upon which fragment's components may depend.
 *
 * Subtypes of ActivityComponent should be decorated with annotation:
 * 
 * @ComponentScope.
 */
@ComponentScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {
	// Exposed to sub-graphs.
	Activity getActivity();
}
