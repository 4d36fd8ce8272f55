/*
 * Injects an OrderPresenter into LogOrderFrag through its logOrderPresenter field, pulling a value
 * from the Provider on every call.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.OrderPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogOrderFragMembersInjector implements MembersInjector<LogOrderFrag> {
  private final Provider<OrderPresenter> provider;

  public LogOrderFragMembersInjector(Provider<OrderPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(LogOrderFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field here is logOrderPresenter, not presenter, so renaming that field means
    // changing both this method and the static one.
    instance.logOrderPresenter = provider.get();
  }

  public static MembersInjector<LogOrderFrag> create(
      Provider<OrderPresenter> provider) {
    return new LogOrderFragMembersInjector(provider);
  }

  public static void injectMembers(LogOrderFrag instance, Provider<OrderPresenter> provider) {
    instance.logOrderPresenter = provider.get();
  }
}
