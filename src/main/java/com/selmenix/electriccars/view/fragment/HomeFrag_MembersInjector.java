/*
 * Dagger members injector that fills two fields of a HomeFrag: presenter from a
 * CarLocationPresenter provider and sharedPrefs from a SharedPreferences provider. injectMembers
 * sets both, in that order, after rejecting a null fragment; the static injectPresenter and
 * injectSharedPreferences each set one field alone, without the null check.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.SharedPreferences;

import com.selmenix.electriccars.presenter.CarLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFrag_MembersInjector implements MembersInjector<HomeFrag> {
  private final Provider<CarLocationPresenter> presenterProvider;
  /**
   * Feeds the fragment field named sharedPrefs, though the static setter is named
   * injectSharedPreferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomeFrag_MembersInjector(
      Provider<CarLocationPresenter> presenterProvider, 
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<HomeFrag> create(
      Provider<CarLocationPresenter> presenterProvider, 
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomeFrag_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If presenterProvider.get() throws, sharedPrefs is left unset, because the second assignment
    // is never reached.
    instance.presenter = presenterProvider.get();
    instance.sharedPrefs = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      HomeFrag instance, Provider<CarLocationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      HomeFrag instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPrefs = sharedPreferencesProvider.get();
  }
}
