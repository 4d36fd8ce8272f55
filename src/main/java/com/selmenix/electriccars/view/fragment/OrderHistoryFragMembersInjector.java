/*
 * Supplies an OrderHistoryFrag with a DeliverOrderPresenter for Dagger. The provider is fixed at
 * construction, and each injectMembers call takes one presenter from it and stores it in the
 * fragment's historyPresenter field. Whether repeated injections share a presenter depends on how
 * the provider is bound.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.DeliverOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragMembersInjector implements MembersInjector<OrderHistoryFrag> {
  private final Provider<DeliverOrderPresenter> presenterProvider;

  public OrderHistoryFragMembersInjector(
      Provider<DeliverOrderPresenter> presenterProvider) {
    // This check is active only with assertions enabled; otherwise a null provider fails at the
    // first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderHistoryFrag> create(
      Provider<DeliverOrderPresenter> presenterProvider) {
    return new OrderHistoryFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.historyPresenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the explicit null check, so a null fragment fails at the
   * field write.
   */
  public static void injectPresenter(
      OrderHistoryFrag instance, Provider<DeliverOrderPresenter> presenterProvider) {
    instance.historyPresenter = presenterProvider.get();
  }

}
