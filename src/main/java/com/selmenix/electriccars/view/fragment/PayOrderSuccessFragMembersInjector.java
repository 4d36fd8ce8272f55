/*
 * Supplies a PayOrderSuccessFrag with a WalletInfoPresenter for Dagger. The provider is kept from
 * construction, and each injectMembers call draws one presenter and assigns it to the fragment's
 * presenter field. Whether repeated injections get the same presenter depends on how the provider
 * is bound.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.WalletInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderSuccessFragMembersInjector implements MembersInjector<PayOrderSuccessFrag> {
  private final Provider<WalletInfoPresenter> presenterProvider;

  public PayOrderSuccessFragMembersInjector(
      Provider<WalletInfoPresenter> presenterProvider) {
    // This check is active only with assertions enabled; otherwise a null provider fails at the
    // first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayOrderSuccessFrag> create(
      Provider<WalletInfoPresenter> presenterProvider) {
    return new PayOrderSuccessFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayOrderSuccessFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This skips injectMembers' null check, so a null fragment fails at the field write instead.
   */
  public static void injectPresenter(
      PayOrderSuccessFrag instance, Provider<WalletInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
