/*
 * Injects a PayPasswordPresenter into SetPayCodeFrag.presenter from a provider, using either a
 * MembersInjector instance from create or the static injectPresenter helper.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.PayPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayCodePresenterInjector implements MembersInjector<SetPayCodeFrag> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public SetPayCodePresenterInjector(Provider<PayPasswordPresenter> presenterProvider) {  
    // Active only when Java assertions are enabled; otherwise a null provider fails later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPayCodeFrag> create(Provider<PayPasswordPresenter> presenterProvider) {  
    return new SetPayCodePresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPayCodeFrag fragment) {  
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = presenterProvider.get();
  }

  /**
   * Has no explicit null guard, unlike injectMembers, so a null fragment gives a plain
   * NullPointerException.
   */
  public static void injectPresenter(SetPayCodeFrag fragment, Provider<PayPasswordPresenter> presenterProvider) {
    fragment.presenter = presenterProvider.get();
  }
}
