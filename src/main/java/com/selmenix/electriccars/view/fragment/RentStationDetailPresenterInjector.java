/*
 * Injects a NearStationPresenter into RentStationDetailFrag.presenter using the given provider.
 * The instance form comes from create and is driven through injectMembers; the static
 * injectPresenter does the same assignment directly.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.NearStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentStationDetailPresenterInjector implements MembersInjector<RentStationDetailFrag> {
  private final Provider<NearStationPresenter> presenterProvider;

  public RentStationDetailPresenterInjector(Provider<NearStationPresenter> presenterProvider) {  
    // Takes effect only when assertions are enabled; otherwise a null provider is stored and fails
    // at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RentStationDetailFrag> create(Provider<NearStationPresenter> presenterProvider) {  
    return new RentStationDetailPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RentStationDetailFrag fragment) {  
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so the presenter's sharing follows the
    // provider's own scope.
    fragment.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RentStationDetailFrag fragment, Provider<NearStationPresenter> presenterProvider) {
    fragment.presenter = presenterProvider.get();
  }
}
