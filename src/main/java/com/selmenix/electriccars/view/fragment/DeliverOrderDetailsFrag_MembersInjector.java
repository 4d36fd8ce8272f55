/*
 * Dagger members injector for DeliverOrderDetailsFrag that pulls an OrderStatusPresenter from its
 * provider and stores it in the fragment's deliverPresenter field. Both injectMembers and the
 * static injectPresenter write that same field; only injectMembers rejects a null fragment with
 * its own message.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.OrderStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverOrderDetailsFrag_MembersInjector implements MembersInjector<DeliverOrderDetailsFrag> {
  private final Provider<OrderStatusPresenter> presenterProvider;

  public DeliverOrderDetailsFrag_MembersInjector(Provider<OrderStatusPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliverOrderDetailsFrag> create(
      Provider<OrderStatusPresenter> presenterProvider) {
    return new DeliverOrderDetailsFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliverOrderDetailsFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field is deliverPresenter, not presenter as in the other injectors here, so a
    // rename on the fragment must be matched in both assignments.
    instance.deliverPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DeliverOrderDetailsFrag instance, Provider<OrderStatusPresenter> presenterProvider) {
    instance.deliverPresenter = presenterProvider.get();
  }
}
