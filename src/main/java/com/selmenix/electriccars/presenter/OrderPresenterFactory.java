/*
 * Builds a new OrderPresenter2 on each get() from four providers, in the constructor's order:
 * cost-details use case, submit use case, cost mapper, order mapper. The two use-case providers
 * share the type Provider<UseCase>, so callers must pass them in the right positions. Swapping
 * them still compiles but crosses the two requests.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.CostModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPresenterFactory implements Factory<OrderPresenter2> {
  private final Provider<UseCase> costDetailsProvider;
  private final Provider<UseCase> submitProvider;
  private final Provider<CostModelDataMapper> costMapperProvider;
  private final Provider<OrderMapper> orderMapperProvider;

  public OrderPresenterFactory(
      Provider<UseCase> costDetailsProvider,
      Provider<UseCase> submitProvider,
      Provider<CostModelDataMapper> costMapperProvider,
      Provider<OrderMapper> orderMapperProvider) {
    // These asserts are checked only when JVM assertions are enabled. Otherwise a null provider
    // shows up as a NullPointerException in get().
    assert costDetailsProvider != null;
    this.costDetailsProvider = costDetailsProvider;
    assert submitProvider != null;
    this.submitProvider = submitProvider;
    assert costMapperProvider != null;
    this.costMapperProvider = costMapperProvider;
    assert orderMapperProvider != null;
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderPresenter2 get() {
    // Each get() asks every provider again, so whether the returned objects are shared is up to
    // the providers, not this factory.
    return new OrderPresenter2(
        costDetailsProvider.get(),
        submitProvider.get(),
        costMapperProvider.get(),
        orderMapperProvider.get());
  }

  public static Factory<OrderPresenter2> create(
      Provider<UseCase> costDetailsProvider,
      Provider<UseCase> submitProvider,
      Provider<CostModelDataMapper> costMapperProvider,
      Provider<OrderMapper> orderMapperProvider) {
    return new OrderPresenterFactory(
        costDetailsProvider, submitProvider, costMapperProvider, orderMapperProvider);
  }
}
