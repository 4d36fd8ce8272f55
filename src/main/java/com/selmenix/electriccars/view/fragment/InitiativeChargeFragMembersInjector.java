/*
 * Fills the presenter field of an InitiativeChargeFrag with a ChargeTasksPresenter from a
 * Provider, either through the instance method with its stored provider or through the static
 * helper with one passed per call.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.ChargeTasksPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InitiativeChargeFragMembersInjector implements MembersInjector<InitiativeChargeFrag> {
  private final Provider<ChargeTasksPresenter> provider;

  public InitiativeChargeFragMembersInjector(Provider<ChargeTasksPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(InitiativeChargeFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one presenter depends on how
    // the provider is bound.
    instance.presenter = provider.get();
  }

  public static MembersInjector<InitiativeChargeFrag> create(
      Provider<ChargeTasksPresenter> provider) {
    return new InitiativeChargeFragMembersInjector(provider);
  }

  public static void injectMembers(InitiativeChargeFrag instance,
      Provider<ChargeTasksPresenter> provider) {
    instance.presenter = provider.get();
  }
}
