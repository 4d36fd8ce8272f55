/*
 * Supplies an AcclogFrag with its AccountLogPresenter for Dagger. The injector keeps the provider
 * it was built with, and each injectMembers call asks that provider for one presenter and writes
 * it into the fragment's presenter field. The static injectPresenter does the same write, but
 * without the null check.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.AccountLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcclogFragMembersInjector implements MembersInjector<AcclogFrag> {
  private final Provider<AccountLogPresenter> presenterProvider;

  public AcclogFragMembersInjector(
      Provider<AccountLogPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider goes
    // unnoticed until the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AcclogFrag> create(
      Provider<AccountLogPresenter> presenterProvider) {
    return new AcclogFragMembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(AcclogFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AcclogFrag instance, Provider<AccountLogPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
