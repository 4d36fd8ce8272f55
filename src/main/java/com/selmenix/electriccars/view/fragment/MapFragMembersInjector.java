/*
 * Injects a CarPositionPresenter into the MapFrag presenter field through a Provider, either held
 * by the injector or, in the static form, passed with each call.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.CarPositionPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MapFragMembersInjector implements MembersInjector<MapFrag> {
  private final Provider<CarPositionPresenter> provider;

  public MapFragMembersInjector(Provider<CarPositionPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(MapFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried at injection time, not at construction, so it must be able to supply
    // a presenter by the time the fragment is injected.
    instance.presenter = provider.get();
  }

  public static MembersInjector<MapFrag> create(
      Provider<CarPositionPresenter> provider) {
    return new MapFragMembersInjector(provider);
  }

  public static void injectMembers(MapFrag instance, Provider<CarPositionPresenter> provider) {
    instance.presenter = provider.get();
  }
}
