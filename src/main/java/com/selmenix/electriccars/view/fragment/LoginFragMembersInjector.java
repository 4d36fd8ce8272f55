/*
 * Provides a LoginFrag with a LoginPresenter by assigning its loginPresenter field from a
 * Provider; the instance method rejects a null fragment, but the static one does not.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.LoginPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginFragMembersInjector implements MembersInjector<LoginFrag> {
  private final Provider<LoginPresenter> provider;

  public LoginFragMembersInjector(Provider<LoginPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(LoginFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = provider.get();
  }

  public static MembersInjector<LoginFrag> create(
      Provider<LoginPresenter> provider) {
    return new LoginFragMembersInjector(provider);
  }

  public static void injectMembers(LoginFrag instance, Provider<LoginPresenter> provider) {
    // With a null instance this throws NullPointerException at the assignment, and with a null
    // provider it throws at get.
    instance.loginPresenter = provider.get();
  }
}
