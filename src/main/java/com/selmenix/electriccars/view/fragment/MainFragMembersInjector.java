/*
 * Writes a MainPresenter from a Provider into the MainFrag presenter field; the instance
 * injectMembers checks for null first, while the static overload assigns directly.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.MainPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainFragMembersInjector implements MembersInjector<MainFrag> {
  private final Provider<MainPresenter> provider;

  public MainFragMembersInjector(Provider<MainPresenter> provider) {
    assert provider != null;
    // The provider is only stored here, and no presenter is obtained until injectMembers calls
    // get. The assert above runs only when assertions are enabled.
    this.provider = provider;
  }

  @Override
  public void injectMembers(MainFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static MembersInjector<MainFrag> create(
      Provider<MainPresenter> provider) {
    return new MainFragMembersInjector(provider);
  }

  public static void injectMembers(MainFrag instance, Provider<MainPresenter> provider) {
    instance.presenter = provider.get();
  }
}
