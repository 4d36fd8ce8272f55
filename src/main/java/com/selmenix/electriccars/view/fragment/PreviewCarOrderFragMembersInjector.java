/*
 * Supplies a PreviewCarOrderFrag with an OrderPresenter2 for Dagger. The provider is stored at
 * construction, and each injectMembers call asks it for one presenter and writes it into the
 * fragment's presenter field. The static injectPresenter performs the same write but does not
 * check the fragment for null first.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.OrderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewCarOrderFragMembersInjector
    implements MembersInjector<PreviewCarOrderFrag> {
  private final Provider<OrderPresenter2> presenterProvider;

  public PreviewCarOrderFragMembersInjector(
      Provider<OrderPresenter2> presenterProvider) {
    // This only runs when assertions are enabled, so a null provider otherwise fails at injection
    // time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewCarOrderFrag> create(
      Provider<OrderPresenter2> presenterProvider) {
    return new PreviewCarOrderFragMembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(PreviewCarOrderFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PreviewCarOrderFrag instance, Provider<OrderPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
