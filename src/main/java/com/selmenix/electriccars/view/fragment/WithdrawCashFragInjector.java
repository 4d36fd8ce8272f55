/*
 * Dagger members injector that writes a WithdrawCashPresenter, obtained from the stored Provider,
 * into WithdrawCashFrag's presenter field whenever injectMembers or the static injectPresenter is
 * called.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.WithdrawCashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashFragInjector implements MembersInjector<WithdrawCashFrag> {
  private final Provider<WithdrawCashPresenter> presenter;

  public WithdrawCashFragInjector(
      Provider<WithdrawCashPresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<WithdrawCashFrag> create(
      Provider<WithdrawCashPresenter> presenter) {
    return new WithdrawCashFragInjector(presenter);
  }

  @Override
  public void injectMembers(WithdrawCashFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is replaced on each call, so injecting twice leaves whatever the second get()
    // returned.
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      WithdrawCashFrag instance, Provider<WithdrawCashPresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
