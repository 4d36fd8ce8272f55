/*
 * Implements Dagger's MembersInjector for BaseActivity. It holds a SharedPreferences provider, and
 * injectMembers writes the provider's value into the activity's sharedPrefs field. The static
 * injectSharedPrefs does the same field write with a provider the caller passes in, and it has no
 * null check on the activity.
 */
package com.selmenix.electriccars.view.activity;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
    private final Provider<SharedPreferences> sharedPrefsProvider;

    public BaseActivityInjector(Provider<SharedPreferences> sharedPrefsProvider) {
        assert sharedPrefsProvider != null;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<SharedPreferences> sharedPrefsProvider) {
        return new BaseActivityInjector(sharedPrefsProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // A null target fails fast with a NullPointerException before the provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.sharedPrefs = this.sharedPrefsProvider.get();
    }

    public static void injectSharedPrefs(BaseActivity instance, Provider<SharedPreferences> sharedPrefsProvider) {
        instance.sharedPrefs = sharedPrefsProvider.get();
    }
}
