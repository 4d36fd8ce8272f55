/*
 * Supplies DeliverOrderPresenter instances for Dagger. get builds a new presenter on every call,
 * taking the use case and the mapper from their providers at that moment. The asserts reject null
 * providers only when assertions are enabled, and create is a static shortcut for the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeliverOrderPresenterFactory implements Factory<DeliverOrderPresenter> {
  private final Provider<UseCase> deliverOrderUseCaseProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  public DeliverOrderPresenterFactory(Provider<UseCase> deliverOrderUseCaseProvider,
      Provider<OrderMapper> orderMapperProvider) {
    assert deliverOrderUseCaseProvider != null;
    this.deliverOrderUseCaseProvider = deliverOrderUseCaseProvider;
    assert orderMapperProvider != null;
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public DeliverOrderPresenter get() {
    return new DeliverOrderPresenter(deliverOrderUseCaseProvider.get(), orderMapperProvider.get());
  }

  public static Factory<DeliverOrderPresenter> create(
      Provider<UseCase> deliverOrderUseCaseProvider,
      Provider<OrderMapper> orderMapperProvider) {
    return new DeliverOrderPresenterFactory(deliverOrderUseCaseProvider, orderMapperProvider);
  }
}
