/*
 * Injects an InviteCodePresenter into the InviteCodeFrag presenter field. The Provider is given
 * once to the constructor or to create and is queried on each injectMembers call.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.InviteCodePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InviteCodeFragMembersInjector implements MembersInjector<InviteCodeFrag> {
  private final Provider<InviteCodePresenter> provider;

  public InviteCodeFragMembersInjector(Provider<InviteCodePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(InviteCodeFrag instance) {
    // A null fragment is rejected up front with a NullPointerException that says what went wrong,
    // instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static MembersInjector<InviteCodeFrag> create(
      Provider<InviteCodePresenter> provider) {
    return new InviteCodeFragMembersInjector(provider);
  }

  public static void injectMembers(InviteCodeFrag instance,
      Provider<InviteCodePresenter> provider) {
    instance.presenter = provider.get();
  }
}
