/*
 * Dagger members injector that gives a WalletFrag two dependencies, a WalletPresenter3 and a
 * SharedPreferences, each from its own Provider. injectMembers writes both fields in that order.
 * The two static methods each write one field from a provider the caller supplies.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.SharedPreferences;

import com.selmenix.electriccars.presenter.WalletPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragInjector implements MembersInjector<WalletFrag> {
  private final Provider<WalletPresenter3> presenter;

  private final Provider<SharedPreferences> sharedPreferences;

  public WalletFragInjector(
      Provider<WalletPresenter3> presenter,
      Provider<SharedPreferences> sharedPreferences) {
    assert presenter != null;
    this.presenter = presenter;
    assert sharedPreferences != null;
    this.sharedPreferences = sharedPreferences;
  }

  public static MembersInjector<WalletFrag> create(
      Provider<WalletPresenter3> presenter,
      Provider<SharedPreferences> sharedPreferences) {
    return new WalletFragInjector(presenter, sharedPreferences);
  }

  @Override
  public void injectMembers(WalletFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
    // If presenter.get() throws, this line is not reached and sharedPreferences stays unset on the
    // fragment.
    instance.sharedPreferences = sharedPreferences.get();
  }

  public static void injectPresenter(
      WalletFrag instance, Provider<WalletPresenter3> presenter) {
    instance.presenter = presenter.get();
  }

  /**
   * Sets only the preferences field, independently of the presenter, from whichever provider the
   * caller passes.
   */
  public static void injectSharedPreferences(
      WalletFrag instance, Provider<SharedPreferences> sharedPreferences) {
    instance.sharedPreferences = sharedPreferences.get();
  }
}
