/*
 * Fills RiskRecordFrag.presenter with a SafeRecordPresenter from a provider, either through a
 * MembersInjector built by create or through the static injectPresenter.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.SafeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskRecordPresenterInjector implements MembersInjector<RiskRecordFrag> {
  private final Provider<SafeRecordPresenter> presenterProvider;

  public RiskRecordPresenterInjector(Provider<SafeRecordPresenter> presenterProvider) {  
    // Evaluated only with Java assertions enabled; otherwise a null provider is kept and fails on
    // first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RiskRecordFrag> create(Provider<SafeRecordPresenter> presenterProvider) {  
    return new RiskRecordPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RiskRecordFrag fragment) {  
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but does no explicit null check and gives no
   * custom message.
   */
  public static void injectPresenter(RiskRecordFrag fragment, Provider<SafeRecordPresenter> presenterProvider) {
    fragment.presenter = presenterProvider.get();
  }
}
