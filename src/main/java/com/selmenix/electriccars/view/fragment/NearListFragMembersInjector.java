/*
 * Sets NearListFrag.presenter, rather than mPresenter, to a StationPresenter from the stored
 * provider. injectMembers rejects a null target with NullPointerException. The static
 * injectPresenter assigns without a check, using the provider given per call.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.StationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearListFragMembersInjector implements MembersInjector<NearListFrag> {
  private final Provider<StationPresenter> presenterProvider;

  public NearListFragMembersInjector(Provider<StationPresenter> presenterProvider) {
    // Evaluated only when assertions are enabled; otherwise a null provider fails at first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearListFrag> create(Provider<StationPresenter> presenterProvider) {
    return new NearListFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearListFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(NearListFrag instance, Provider<StationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
