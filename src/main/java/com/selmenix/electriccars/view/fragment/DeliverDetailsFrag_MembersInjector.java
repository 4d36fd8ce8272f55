/*
 * Dagger members injector that sets a DeliverDetailsFrag's presenter field to a value from an
 * OrderActionPresenter provider. injectMembers checks the target for null first, while the static
 * injectPresenter writes the field directly and fails with a plain NullPointerException on a null
 * fragment.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.OrderActionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverDetailsFrag_MembersInjector implements MembersInjector<DeliverDetailsFrag> {
  private final Provider<OrderActionPresenter> presenterProvider;

  public DeliverDetailsFrag_MembersInjector(Provider<OrderActionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliverDetailsFrag> create(
      Provider<OrderActionPresenter> presenterProvider) {
    return new DeliverDetailsFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliverDetailsFrag instance) {
    // A null target is rejected with a message before the provider is asked, so get() is not
    // called on that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DeliverDetailsFrag instance, Provider<OrderActionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
