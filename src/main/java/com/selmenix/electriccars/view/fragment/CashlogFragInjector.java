/*
 * Dagger members injector for CashlogFrag that stores a Provider of CashlogPresenter. Each
 * injection call copies one provider.get() result into the fragment's presenter field.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.CashlogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashlogFragInjector implements MembersInjector<CashlogFrag> {
  private final Provider<CashlogPresenter> presenter;

  public CashlogFragInjector(
      Provider<CashlogPresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<CashlogFrag> create(
      Provider<CashlogPresenter> presenter) {
    return new CashlogFragInjector(presenter);
  }

  @Override
  public void injectMembers(CashlogFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether repeated injections share one presenter
    // depends on the provider's scope, not on this class.
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      CashlogFrag instance, Provider<CashlogPresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
