/*
 * Dagger members injector for SubmitRiskFrag. The constructor keeps a Provider of
 * SafeSubmitPresenter, and injection sets the fragment's presenter to the value that provider
 * returns.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.SafeSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitRiskFragInjector implements MembersInjector<SubmitRiskFrag> {
  private final Provider<SafeSubmitPresenter> presenter;

  public SubmitRiskFragInjector(Provider<SafeSubmitPresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<SubmitRiskFrag> create(Provider<SafeSubmitPresenter> presenter) {
    return new SubmitRiskFragInjector(presenter);
  }

  @Override
  public void injectMembers(SubmitRiskFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
  }

  /**
   * This static entry injects from any provider the caller passes rather than the stored one, and
   * it performs no null check of its own on instance.
   */
  public static void injectPresenter(
      SubmitRiskFrag instance, Provider<SafeSubmitPresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
