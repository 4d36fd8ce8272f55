/*
 * Sets NearFrag.mPresenter to a StationPresenter from the provider given at construction.
 * injectMembers throws NullPointerException for a null target first. The static injectPresenter
 * writes the field directly from the provider passed per call.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.StationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearFragMembersInjector implements MembersInjector<NearFrag> {
  private final Provider<StationPresenter> presenterProvider;

  public NearFragMembersInjector(Provider<StationPresenter> presenterProvider) {
    // Evaluated only when assertions are enabled; otherwise a null provider fails at first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearFrag> create(Provider<StationPresenter> presenterProvider) {
    return new NearFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectPresenter(NearFrag instance, Provider<StationPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
