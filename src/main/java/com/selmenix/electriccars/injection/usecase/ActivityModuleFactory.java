/*
 * Feeds the Activity binding to the graph by calling ActivityModule.provideActivity on each get().
 * A null activity, which the module never checks, becomes a NullPointerException here.
 */
package com.selmenix.electriccars.injection.usecase;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModuleFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModuleFactory(module);
  }
}
