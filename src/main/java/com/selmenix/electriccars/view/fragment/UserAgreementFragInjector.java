/*
 * Dagger members injector that sets UserAgreementFrag.presenter from a Provider of
 * UserAgreementPresenter. create and the public constructor build the same object, and
 * injectMembers refuses a null fragment.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.UserAgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAgreementFragInjector implements MembersInjector<UserAgreementFrag> {
  private final Provider<UserAgreementPresenter> presenter;

  public UserAgreementFragInjector(
      Provider<UserAgreementPresenter> presenter) {
    // With assertions disabled, which is the JVM default, a null provider passes here and only
    // fails when injectMembers later calls get().
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<UserAgreementFrag> create(
      Provider<UserAgreementPresenter> presenter) {
    return new UserAgreementFragInjector(presenter);
  }

  @Override
  public void injectMembers(UserAgreementFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      UserAgreementFrag instance, Provider<UserAgreementPresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
