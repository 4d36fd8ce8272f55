/*
 * A Dagger members injector that stores a CityPresenter from the provider in a CityFrag's
 * presenter field. injectMembers rejects a null fragment, while the static injectPresenter writes
 * the field with no check.
 */
package com.selmenix.electriccars.view.fragment;

import javax.inject.Provider;

import com.selmenix.electriccars.presenter.CityPresenter;

import dagger.MembersInjector;

public final class CityFragMembersInjector implements MembersInjector<CityFrag> {
  private final Provider<CityPresenter> presenterProvider;

  public CityFragMembersInjector(Provider<CityPresenter> presenterProvider) {
    // This assert runs only with assertions enabled, so a null provider may otherwise be kept and
    // fail at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityFrag> create(Provider<CityPresenter> presenterProvider) {
    return new com.selmenix.electriccars.view.fragment.CityFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CityFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches a presenter again, so injecting twice replaces the first one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CityFrag instance, Provider<CityPresenter> presenterProvider) {
    // A null instance causes NullPointerException only after get has been called.
    instance.presenter = presenterProvider.get();
  }
}
