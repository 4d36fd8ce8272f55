/*
 * Sets ReceiptInfoFrag.presenter to an InputFormPresenter obtained from a provider, either through
 * a MembersInjector instance made by create or through the static injectPresenter.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.InputFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptInfoPresenterInjector implements MembersInjector<ReceiptInfoFrag> {
  private final Provider<InputFormPresenter> presenterProvider;

  public ReceiptInfoPresenterInjector(Provider<InputFormPresenter> presenterProvider) {  
    // Only enforced with Java assertions on; without them a null provider fails later, inside get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptInfoFrag> create(Provider<InputFormPresenter> presenterProvider) {  
    return new ReceiptInfoPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptInfoFrag fragment) {  
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup runs on each injection, so whether fragments share one presenter
    // depends on the provider.
    fragment.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ReceiptInfoFrag fragment, Provider<InputFormPresenter> presenterProvider) {
    fragment.presenter = presenterProvider.get();
  }
}
