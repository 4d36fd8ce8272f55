/*
 * A Dagger members injector that assigns a ChargePresenter from the provider to a ChargingFrag's
 * presenter field. injectMembers checks the fragment for null first, and the static
 * injectPresenter skips that check.
 */
package com.selmenix.electriccars.view.fragment;

import javax.inject.Provider;

import com.selmenix.electriccars.presenter.ChargePresenter;

import dagger.MembersInjector;

public final class ChargingFragMembersInjector implements MembersInjector<ChargingFrag> {
  private final Provider<ChargePresenter> presenterProvider;

  public ChargingFragMembersInjector(Provider<ChargePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider can be stored and fail
    // later at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargingFrag> create(Provider<ChargePresenter> presenterProvider) {
    return new com.selmenix.electriccars.view.fragment.ChargingFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChargingFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get once, and repeating it replaces the field.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ChargingFrag instance, Provider<ChargePresenter> presenterProvider) {
    // A null instance throws NullPointerException only after get has run.
    instance.presenter = presenterProvider.get();
  }
}
