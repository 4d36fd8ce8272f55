/*
 * Supplies an OrdersFrag with an OrdersPresenter for Dagger. The injector keeps the provider from
 * construction, and each injectMembers call draws one presenter and assigns it to the fragment's
 * presenter field. The static injectPresenter performs the same assignment without rejecting a
 * null fragment.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.OrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragMembersInjector implements MembersInjector<OrdersFrag> {
  private final Provider<OrdersPresenter> presenterProvider;

  public OrdersFragMembersInjector(
      Provider<OrdersPresenter> presenterProvider) {
    // This only runs with assertions enabled, so a null provider otherwise surfaces at injection
    // time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersFrag> create(
      Provider<OrdersPresenter> presenterProvider) {
    return new OrdersFragMembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(OrdersFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OrdersFrag instance, Provider<OrdersPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
