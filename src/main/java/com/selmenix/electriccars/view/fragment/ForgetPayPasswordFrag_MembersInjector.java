/*
 * Dagger members injector that gives a ForgetPayPasswordFrag its presenter, taken from a
 * PayPasswordResetPresenter provider. create and the public constructor build the same injector;
 * injectMembers does the null-checked injection and injectPresenter repeats the assignment for
 * callers that already hold a fragment.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.PayPasswordResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPayPasswordFrag_MembersInjector implements MembersInjector<ForgetPayPasswordFrag> {
  private final Provider<PayPasswordResetPresenter> presenterProvider;

  public ForgetPayPasswordFrag_MembersInjector(Provider<PayPasswordResetPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPayPasswordFrag> create(
      Provider<PayPasswordResetPresenter> presenterProvider) {
    return new ForgetPayPasswordFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPayPasswordFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ForgetPayPasswordFrag instance, Provider<PayPasswordResetPresenter> presenterProvider) {
    // No null check here, so a null fragment fails on this line with a bare NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
