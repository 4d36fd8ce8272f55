/*
 * Dagger members injector that sets an AddCommonLineFrag's presenter from a Provider of
 * CommonLinePresenter. The provider is stored at construction, and each injectMembers call asks it
 * for a value and writes that value straight into the fragment's field.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.CommonLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCommonLineFragInjector implements MembersInjector<AddCommonLineFrag> {
  private final Provider<CommonLinePresenter> presenter;

  public AddCommonLineFragInjector(
      Provider<CommonLinePresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<AddCommonLineFrag> create(
      Provider<CommonLinePresenter> presenter) {
    return new AddCommonLineFragInjector(presenter);
  }

  @Override
  public void injectMembers(AddCommonLineFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct write requires the fragment's presenter field to be accessible from this
    // package, so it cannot be private.
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      AddCommonLineFrag instance, Provider<CommonLinePresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
