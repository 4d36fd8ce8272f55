/*
 * Supplies OrdersPresenter instances for Dagger. get builds a new presenter on each call from the
 * current use case and mapper providers. The asserts reject null providers only when assertions
 * are enabled, and create is a static shortcut for the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrdersPresenterFactory implements Factory<OrdersPresenter> {
  private final Provider<UseCase> ordersUseCaseProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  public OrdersPresenterFactory(Provider<UseCase> ordersUseCaseProvider,
      Provider<OrderMapper> orderMapperProvider) {
    assert ordersUseCaseProvider != null;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    assert orderMapperProvider != null;
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrdersPresenter get() {
    return new OrdersPresenter(ordersUseCaseProvider.get(), orderMapperProvider.get());
  }

  public static Factory<OrdersPresenter> create(
      Provider<UseCase> ordersUseCaseProvider,
      Provider<OrderMapper> orderMapperProvider) {
    return new OrdersPresenterFactory(ordersUseCaseProvider, orderMapperProvider);
  }
}
