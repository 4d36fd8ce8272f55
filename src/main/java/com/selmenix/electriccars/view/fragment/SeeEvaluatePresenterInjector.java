/*
 * Sets SeeEvaluateFrag.presenter to an OrderStatusPresenter from the given provider, either
 * through a MembersInjector made by create and then injectMembers, or through the static
 * injectPresenter.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.OrderStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeEvaluatePresenterInjector implements MembersInjector<SeeEvaluateFrag> {
  private final Provider<OrderStatusPresenter> presenterProvider;

  public SeeEvaluatePresenterInjector(Provider<OrderStatusPresenter> presenterProvider) {  
    // Only checked with assertions on; without them a null provider fails at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeeEvaluateFrag> create(Provider<OrderStatusPresenter> presenterProvider) {  
    return new SeeEvaluatePresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeeEvaluateFrag fragment) {  
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so repeated injection may replace the presenter with a
    // new one.
    fragment.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SeeEvaluateFrag fragment, Provider<OrderStatusPresenter> presenterProvider) {
    fragment.presenter = presenterProvider.get();
  }
}
