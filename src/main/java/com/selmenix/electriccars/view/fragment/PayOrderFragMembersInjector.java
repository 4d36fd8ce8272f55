/*
 * Supplies a PayOrderFrag with a PayOrderPresenter for Dagger. The injector keeps the provider
 * from construction, and each injectMembers call takes one presenter from it and stores it in the
 * fragment's presenter field. The static injectPresenter does the same store but skips the
 * explicit null check, so a null fragment fails at the field write.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.PayOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderFragMembersInjector implements MembersInjector<PayOrderFrag> {
  private final Provider<PayOrderPresenter> presenterProvider;

  public PayOrderFragMembersInjector(
      Provider<PayOrderPresenter> presenterProvider) {
    // This is checked only with assertions enabled; otherwise a null provider fails at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayOrderFrag> create(
      Provider<PayOrderPresenter> presenterProvider) {
    return new PayOrderFragMembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(PayOrderFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PayOrderFrag instance, Provider<PayOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
