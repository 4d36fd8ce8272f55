/*
 * Supplies the LogisticsDeliveryFragment presenter field with a DeliveryPresenter from a Provider,
 * implementing Dagger's MembersInjector for that fragment type. create does the same as calling
 * the constructor.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.DeliveryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogisticsDeliveryFragMembersInjector implements MembersInjector<LogisticsDeliveryFragment> {
  private final Provider<DeliveryPresenter> provider;

  public LogisticsDeliveryFragMembersInjector(
      Provider<DeliveryPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(LogisticsDeliveryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is one get call per injection, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns the second time.
    instance.presenter = provider.get();
  }

  public static MembersInjector<LogisticsDeliveryFragment> create(
      Provider<DeliveryPresenter> provider) {
    return new LogisticsDeliveryFragMembersInjector(provider);
  }

  public static void injectMembers(LogisticsDeliveryFragment instance,
      Provider<DeliveryPresenter> provider) {
    instance.presenter = provider.get();
  }
}
