/*
 * Supplies a PayRecordFrag with a BalanceLogPresenter for Dagger. The injector keeps the provider
 * from construction, and each injectMembers call takes one presenter from it and writes it to the
 * fragment's presenter field. The static injectPresenter does the same write without the explicit
 * null check.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.BalanceLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRecordFragMembersInjector implements MembersInjector<PayRecordFrag> {
  private final Provider<BalanceLogPresenter> presenterProvider;

  public PayRecordFragMembersInjector(
      Provider<BalanceLogPresenter> presenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider fails at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayRecordFrag> create(
      Provider<BalanceLogPresenter> presenterProvider) {
    return new PayRecordFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayRecordFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PayRecordFrag instance, Provider<BalanceLogPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
