/*
 * Supplies SettingFrag.settingPresenter, not a field named presenter, with an
 * InvitationCodePresenter from the provider. It works through a MembersInjector built by create or
 * through the static injectPresenter.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.InvitationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenterInjector implements MembersInjector<SettingFrag> {
  private final Provider<InvitationCodePresenter> presenterProvider;

  public SettingPresenterInjector(Provider<InvitationCodePresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFrag> create(Provider<InvitationCodePresenter> presenterProvider) {  
    return new SettingPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingFrag fragment) {  
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether the presenter is shared depends on
    // the provider.
    fragment.settingPresenter = presenterProvider.get();
  }

  public static void injectPresenter(SettingFrag fragment, Provider<InvitationCodePresenter> presenterProvider) {
    fragment.settingPresenter = presenterProvider.get();
  }
}
