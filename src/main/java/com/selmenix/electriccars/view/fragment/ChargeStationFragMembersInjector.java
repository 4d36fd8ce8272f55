/*
 * A Dagger members injector that sets a ChargeStationFragment's presenter field to a
 * StationPresenter3 from the provider on each injectMembers call. A null fragment is rejected with
 * NullPointerException.
 */
package com.selmenix.electriccars.view.fragment;

import javax.inject.Provider;

import com.selmenix.electriccars.presenter.StationPresenter3;

import dagger.MembersInjector;

public final class ChargeStationFragMembersInjector implements MembersInjector<ChargeStationFragment> {
  private final Provider<StationPresenter3> presenterProvider;

  public ChargeStationFragMembersInjector(Provider<StationPresenter3> presenterProvider) {
    // This check is active only with assertions enabled, so a null provider can otherwise slip
    // through and fail at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargeStationFragment> create(Provider<StationPresenter3> presenterProvider) {
    return new com.selmenix.electriccars.view.fragment.ChargeStationFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChargeStationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again, so whether presenters are shared depends on the
    // provider's scoping.
    instance.presenter = presenterProvider.get();
  }

}
