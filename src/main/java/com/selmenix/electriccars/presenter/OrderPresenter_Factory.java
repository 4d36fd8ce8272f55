/*
 * Builds OrderPresenter instances from four providers. get draws one value from each and passes
 * the charter, deliver and receive use cases and then the mapper, matching the constructor's
 * parameter order. The three UseCase providers share a type, so this order alone keeps each
 * request wired to the right use case. create is a static wrapper around the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<UseCase> charterUseCaseProvider;

  private final Provider<UseCase> deliverUseCaseProvider;

  private final Provider<UseCase> receiveUseCaseProvider;

  private final Provider<OrderMapper> mapperProvider;

  public OrderPresenter_Factory(
      Provider<UseCase> charterUseCaseProvider,
      Provider<UseCase> deliverUseCaseProvider,
      Provider<UseCase> receiveUseCaseProvider,
      Provider<OrderMapper> mapperProvider) {
    // Checked only when assertions are enabled; otherwise a null provider throws when get calls
    // it.
    assert charterUseCaseProvider != null;
    this.charterUseCaseProvider = charterUseCaseProvider;
    assert deliverUseCaseProvider != null;
    this.deliverUseCaseProvider = deliverUseCaseProvider;
    assert receiveUseCaseProvider != null;
    this.receiveUseCaseProvider = receiveUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderPresenter get() {
    return new OrderPresenter(
        charterUseCaseProvider.get(),
        deliverUseCaseProvider.get(),
        receiveUseCaseProvider.get(),
        mapperProvider.get());
  }

  public static Factory<OrderPresenter> create(
      Provider<UseCase> charterUseCaseProvider,
      Provider<UseCase> deliverUseCaseProvider,
      Provider<UseCase> receiveUseCaseProvider,
      Provider<OrderMapper> mapperProvider) {
    return new OrderPresenter_Factory(
        charterUseCaseProvider, deliverUseCaseProvider, receiveUseCaseProvider, mapperProvider);
  }
}
