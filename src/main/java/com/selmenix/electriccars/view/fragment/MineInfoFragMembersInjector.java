/*
 * Sets MineInfoFrag.mPresenter to a PersonalInfoPresenter drawn from the provider given at
 * construction. injectMembers throws NullPointerException for a null target before calling the
 * provider. The static injectPresenter skips that check and pulls from the provider passed in on
 * each call.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInfoFragMembersInjector implements MembersInjector<MineInfoFrag> {
  private final Provider<PersonalInfoPresenter> presenterProvider;

  public MineInfoFragMembersInjector(Provider<PersonalInfoPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineInfoFrag> create(Provider<PersonalInfoPresenter> presenterProvider) {
    return new MineInfoFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineInfoFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectPresenter(MineInfoFrag instance, Provider<PersonalInfoPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
