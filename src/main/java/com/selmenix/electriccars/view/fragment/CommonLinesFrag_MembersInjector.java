/*
 * Dagger members injector that fills the presenter field of an already built CommonLinesFrag from
 * a CommonLinePresenter2 provider. injectMembers checks the fragment for null before the
 * assignment, while the static injectPresenter makes the same assignment without that check.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.CommonLinePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonLinesFrag_MembersInjector implements MembersInjector<CommonLinesFrag> {
  private final Provider<CommonLinePresenter2> presenterProvider;

  public CommonLinesFrag_MembersInjector(Provider<CommonLinePresenter2> presenterProvider) {
    // A Java assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonLinesFrag> create(
      Provider<CommonLinePresenter2> presenterProvider) {
    return new CommonLinesFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonLinesFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from another class, so it cannot be private on
    // CommonLinesFrag.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CommonLinesFrag instance, Provider<CommonLinePresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
