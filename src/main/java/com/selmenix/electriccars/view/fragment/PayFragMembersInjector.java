/*
 * Supplies a PayFrag with its PayPresenter for Dagger. The provider is stored at construction, and
 * every injectMembers call takes one presenter from it and writes it to the fragment's presenter
 * field. The static injectPresenter repeats that write but has no explicit null check on the
 * fragment.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragMembersInjector implements MembersInjector<PayFrag> {
  private final Provider<PayPresenter> presenterProvider;

  public PayFragMembersInjector(
      Provider<PayPresenter> presenterProvider) {
    // This is enforced only with assertions enabled; otherwise a null provider fails at its first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayFrag> create(
      Provider<PayPresenter> presenterProvider) {
    return new PayFragMembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(PayFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PayFrag instance, Provider<PayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
