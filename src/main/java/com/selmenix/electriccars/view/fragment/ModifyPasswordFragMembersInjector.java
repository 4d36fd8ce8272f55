/*
 * Sets ModifyPasswordFrag.mPresenter to a ModifyPasswordPresenter from the provider supplied at
 * construction. injectMembers throws NullPointerException for a null target before asking the
 * provider. The static injectPresenter has no such check and uses the provider handed to it on
 * each call.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.ModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordFragMembersInjector implements MembersInjector<ModifyPasswordFrag> {
  private final Provider<ModifyPasswordPresenter> presenterProvider;

  public ModifyPasswordFragMembersInjector(Provider<ModifyPasswordPresenter> presenterProvider) {
    // Runs only when assertions are enabled, so a null provider may otherwise go unnoticed until
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPasswordFrag> create(Provider<ModifyPasswordPresenter> presenterProvider) {
    return new ModifyPasswordFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectPresenter(ModifyPasswordFrag instance, Provider<ModifyPasswordPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
