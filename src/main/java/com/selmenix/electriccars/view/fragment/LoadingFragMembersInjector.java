/*
 * Sets the LoadingFrag presenter field to a BannerPresenter from the stored Provider; the static
 * injectMembers does the same with a provider passed by the caller and skips the null check.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.BannerPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoadingFragMembersInjector implements MembersInjector<LoadingFrag> {
  private final Provider<BannerPresenter> provider;

  public LoadingFragMembersInjector(Provider<BannerPresenter> provider) {
    // This check is enforced only with assertions enabled, so a null provider can pass
    // construction and then fail at the first get.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(LoadingFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static MembersInjector<LoadingFrag> create(
      Provider<BannerPresenter> provider) {
    return new LoadingFragMembersInjector(provider);
  }

  public static void injectMembers(LoadingFrag instance, Provider<BannerPresenter> provider) {
    instance.presenter = provider.get();
  }
}
