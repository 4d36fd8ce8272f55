/*
 * Fills MineFrag.presenter with a WalletPresenter taken from the provider given at construction.
 * injectMembers rejects a null target before touching the provider. The static injectPresenter
 * assigns straight away, so a null instance there fails only at the field write.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragMembersInjector implements MembersInjector<MineFrag> {
  private final Provider<WalletPresenter> presenterProvider;

  public MineFragMembersInjector(Provider<WalletPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFrag> create(Provider<WalletPresenter> presenterProvider) {
    return new MineFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MineFrag instance, Provider<WalletPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
