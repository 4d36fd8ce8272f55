/*
 * Supplies OrderCancelPresenter instances for Dagger. get constructs a new presenter from the two
 * use-case providers and the mapper provider, then runs the members injector on it before
 * returning it. The two UseCase providers share a type, so only their position in the constructor,
 * in create and in get decides which one is the cancel request and which the charge-detail
 * request. The asserts run only with assertions enabled.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderCancelPresenterFactory implements Factory<OrderCancelPresenter> {
  private final MembersInjector<OrderCancelPresenter> membersInjector;

  private final Provider<UseCase> cancelOrderUseCaseProvider;

  private final Provider<UseCase> chargeOrderUseCaseProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  public OrderCancelPresenterFactory(MembersInjector<OrderCancelPresenter> membersInjector,
      Provider<UseCase> cancelOrderUseCaseProvider,
      Provider<UseCase> chargeOrderUseCaseProvider,
      Provider<OrderMapper> orderMapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cancelOrderUseCaseProvider != null;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    assert chargeOrderUseCaseProvider != null;
    this.chargeOrderUseCaseProvider = chargeOrderUseCaseProvider;
    assert orderMapperProvider != null;
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderCancelPresenter get() {
    // MembersInjectors.injectMembers injects the fresh instance and returns that same object, so
    // member injection happens after construction and before any caller sees the presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderCancelPresenter(
            cancelOrderUseCaseProvider.get(),
            chargeOrderUseCaseProvider.get(),
            orderMapperProvider.get()));
  }

  public static Factory<OrderCancelPresenter> create(
      MembersInjector<OrderCancelPresenter> membersInjector,
      Provider<UseCase> cancelOrderUseCaseProvider,
      Provider<UseCase> chargeOrderUseCaseProvider,
      Provider<OrderMapper> orderMapperProvider) {
    return new OrderCancelPresenterFactory(
        membersInjector, cancelOrderUseCaseProvider, chargeOrderUseCaseProvider, orderMapperProvider);
  }
}
