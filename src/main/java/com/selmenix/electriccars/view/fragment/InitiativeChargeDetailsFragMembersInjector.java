/*
 * Supplies an InitiativeChargeDetailsFrag with its CancelChargePresenter by writing the presenter
 * field directly from a Provider, so that field must stay visible to this package.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.CancelChargePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InitiativeChargeDetailsFragMembersInjector implements MembersInjector<InitiativeChargeDetailsFrag> {
  private final Provider<CancelChargePresenter> provider;

  public InitiativeChargeDetailsFragMembersInjector(
      Provider<CancelChargePresenter> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails later at get.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(InitiativeChargeDetailsFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static MembersInjector<InitiativeChargeDetailsFrag> create(
      Provider<CancelChargePresenter> provider) {
    return new InitiativeChargeDetailsFragMembersInjector(provider);
  }

  public static void injectMembers(
      InitiativeChargeDetailsFrag instance, Provider<CancelChargePresenter> provider) {
    // Unlike the instance method, this does no null check, so a null instance throws
    // NullPointerException at the field write.
    instance.presenter = provider.get();
  }
}
