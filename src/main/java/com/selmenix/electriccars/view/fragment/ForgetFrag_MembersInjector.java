/*
 * Dagger members injector that assigns a ForgetPasswordPresenter from its provider to a
 * ForgetFrag's presenter field. The provider is checked only by an assert in the constructor, and
 * injectMembers adds a null check on the fragment that injectPresenter leaves out.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetFrag_MembersInjector implements MembersInjector<ForgetFrag> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetFrag_MembersInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetFrag> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; whether it returns a shared or a fresh presenter depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ForgetFrag instance, Provider<ForgetPasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
