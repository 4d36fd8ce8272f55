/*
 * Holds an Activity handed in at construction and exposes it to a component-scoped graph as its
 * Activity binding.
 */
package com.selmenix.electriccars.injection.usecase;

import android.app.Activity;

import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ComponentScope
    @Provides
    Activity provideActivity(){
        return activity;
    }
}
