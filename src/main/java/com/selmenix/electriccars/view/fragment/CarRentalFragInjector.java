/*
 * Dagger members injector that gives a CarRentalFrag its NearStationPresenter. create wraps the
 * Provider, and injectMembers or injectPresenter writes the result of provider.get() into the
 * fragment's presenter field.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.NearStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRentalFragInjector implements MembersInjector<CarRentalFrag> {
  private final Provider<NearStationPresenter> presenter;

  public CarRentalFragInjector(
      Provider<NearStationPresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<CarRentalFrag> create(
      Provider<NearStationPresenter> presenter) {
    return new CarRentalFragInjector(presenter);
  }

  @Override
  public void injectMembers(CarRentalFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
  }

  /**
   * This static form has no explicit null check of its own. With a null instance, Java still
   * evaluates presenter.get() before the field write throws NullPointerException.
   */
  public static void injectPresenter(
      CarRentalFrag instance, Provider<NearStationPresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
