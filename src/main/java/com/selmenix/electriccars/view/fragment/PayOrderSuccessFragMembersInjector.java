package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.WalletPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PayOrderSuccessFrag.presenter from the provider. Repeat calls replace the field.
 */
public final class PayOrderSuccessFragMembersInjector implements MembersInjector<PayOrderSuccessFrag> {
  private final Provider<WalletPresenter2> presenterProvider;

  public PayOrderSuccessFragMembersInjector(
      Provider<WalletPresenter2> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayOrderSuccessFrag> create(
      Provider<WalletPresenter2> presenterProvider) {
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
   * Skips the null check that injectMembers performs.
   */
  public static void injectPresenter(
      PayOrderSuccessFrag instance, Provider<WalletPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
