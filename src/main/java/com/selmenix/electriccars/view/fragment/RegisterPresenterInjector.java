/*
 * Supplies RegisterFrag.presenter with a RegisterPresenter from a provider, either through a
 * MembersInjector built by create and then injectMembers, or through the static injectPresenter.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenterInjector implements MembersInjector<RegisterFrag> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterPresenterInjector(Provider<RegisterPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterFrag> create(Provider<RegisterPresenter> presenterProvider) {  
    return new RegisterPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterFrag fragment) {  
    // A null fragment is rejected with an explicit message before the provider is consulted.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = presenterProvider.get();
  }

  /**
   * Skips the null check above, so a null fragment fails with a plain NullPointerException.
   */
  public static void injectPresenter(RegisterFrag fragment, Provider<RegisterPresenter> presenterProvider) {
    fragment.presenter = presenterProvider.get();
  }
}
