/*
 * Implements Dagger's Factory for OrderDetailPresenter2. get() builds the presenter through its
 * constructor, then runs the members injector on it before returning it. Fields of the class or
 * its superclass that are injected outside the constructor are therefore filled on each new
 * instance.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.OrderMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory
    implements Factory<OrderDetailPresenter2> {
  private final MembersInjector<OrderDetailPresenter2> membersInjector;

  private final Provider<UseCase> useCaseProvider;

  private final Provider<OrderMapper> mapperProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter2> membersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<OrderMapper> mapperProvider) {
    // Checked only when JVM assertions are enabled; a null argument otherwise surfaces in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * MembersInjectors.injectMembers applies the injector to the new object and returns that same
   * object.
   */
  @Override
  public OrderDetailPresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter2(useCaseProvider.get(), mapperProvider.get()));
  }

  public static Factory<OrderDetailPresenter2> create(
      MembersInjector<OrderDetailPresenter2> membersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<OrderMapper> mapperProvider) {
    return new OrderDetailPresenter_Factory(membersInjector, useCaseProvider, mapperProvider);
  }
}
