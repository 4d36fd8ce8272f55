/*
 * A Dagger members injector that sets PreviewChargeOrderFrag.presenter to a ChargeOrderPresenter
 * from the given provider. It works either as an instance built by create and then injectMembers,
 * or through the static injectPresenter.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.ChargeOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewChargeOrderPresenterInjector implements MembersInjector<PreviewChargeOrderFrag> {
  private final Provider<ChargeOrderPresenter> presenterProvider;

  public PreviewChargeOrderPresenterInjector(Provider<ChargeOrderPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewChargeOrderFrag> create(Provider<ChargeOrderPresenter> presenterProvider) {  
    return new PreviewChargeOrderPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PreviewChargeOrderFrag fragment) {  
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check of the fragment and asks the provider
   * again on every call.
   */
  public static void injectPresenter(PreviewChargeOrderFrag fragment, Provider<ChargeOrderPresenter> presenterProvider) {
    fragment.presenter = presenterProvider.get();
  }
}
