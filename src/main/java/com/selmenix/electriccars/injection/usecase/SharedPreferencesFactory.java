/*
 * Supplies SharedPreferences straight from AppModule on each get, with no other dependency, and
 * rejects a null return.
 */
package com.selmenix.electriccars.injection.usecase;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;

    public SharedPreferencesFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences();
    }

    /**
     * Calls the module again on every get, so caching has to come from outside this factory.
     */
    public SharedPreferences provideSharedPreferences() {
        return Preconditions.checkNotNull(
                module.provideSharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(AppModule module) {
        return new SharedPreferencesFactory(module);
    }
}
