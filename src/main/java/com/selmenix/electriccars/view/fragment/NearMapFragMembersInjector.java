/*
 * Fills NearMapFrag's presenter field from a StationPresenter provider in the Dagger
 * members-injection style. The instance method rejects a null target, while the static overload
 * writes the field directly.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.StationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearMapFragMembersInjector implements MembersInjector<NearMapFrag> {
    private final Provider<StationPresenter> provider;

    public NearMapFragMembersInjector(Provider<StationPresenter> provider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored and fails
        // at the first injection.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<NearMapFrag> create(Provider<StationPresenter> provider) {
        return new NearMapFragMembersInjector(provider);
    }

    @Override
    public void injectMembers(NearMapFrag instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting the same fragment twice overwrites the
        // field with whatever the provider returns then.
        instance.presenter = provider.get();
    }

    public static void injectMembers(NearMapFrag instance, Provider<StationPresenter> provider) {
        // No null check here, so a null instance fails at the field write.
        instance.presenter = provider.get();
    }
}
