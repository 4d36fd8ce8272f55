/*
 * Builds a new DeliveryPresenter on every get() call from six providers: three for UseCases and
 * three for mappers. create and the constructor only store the providers, and the asserts reject
 * null providers when assertions are enabled.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 物流运单的Presenter工厂
 */
public final class DeliveryPresenterFactory implements Factory<DeliveryPresenter> {
  private final Provider<UseCase> deliverOrderProvider;

  private final Provider<UseCase> logPricingEstimateProvider;

  private final Provider<UseCase> logCarModelProvider;

  private final Provider<com.selmenix.electriccars.mapper.BillModelDataMapper> billMapperProvider;

  private final Provider<com.selmenix.electriccars.mapper.OrderMapper> orderMapperProvider;

  private final Provider<com.selmenix.electriccars.mapper.CarModelDataMapper> carMapperProvider;

  /**
   * The three UseCase providers share one type, so the compiler cannot catch a swap between them.
   * Their order must match the constructor's deliverOrder, logPricingEstimate and logCarModel
   * parameters.
   */
  public DeliveryPresenterFactory(Provider<UseCase> deliverOrderProvider, Provider<UseCase> logPricingEstimateProvider, Provider<UseCase> logCarModelProvider, Provider<com.selmenix.electriccars.mapper.BillModelDataMapper> billMapperProvider, Provider<com.selmenix.electriccars.mapper.OrderMapper> orderMapperProvider, Provider<com.selmenix.electriccars.mapper.CarModelDataMapper> carMapperProvider) {
    assert deliverOrderProvider != null;
    this.deliverOrderProvider = deliverOrderProvider;
    assert logPricingEstimateProvider != null;
    this.logPricingEstimateProvider = logPricingEstimateProvider;
    assert logCarModelProvider != null;
    this.logCarModelProvider = logCarModelProvider;
    assert billMapperProvider != null;
    this.billMapperProvider = billMapperProvider;
    assert orderMapperProvider != null;
    this.orderMapperProvider = orderMapperProvider;
    assert carMapperProvider != null;
    this.carMapperProvider = carMapperProvider;
  }

  @Override
    public DeliveryPresenter get() {
    return this.newInstance();
  }

  public DeliveryPresenter newInstance() {
    // Arguments follow DeliveryPresenter's constructor order. Swapping two UseCase providers would
    // still compile, but the presenter's casts to DeliverOrder, LogPricingEstimate or LogCarModel
    // would then fail. Each provider is queried anew for every instance.
    return new DeliveryPresenter(deliverOrderProvider.get(), logPricingEstimateProvider.get(), logCarModelProvider.get(), billMapperProvider.get(), orderMapperProvider.get(), carMapperProvider.get());
  }

  public static Factory<DeliveryPresenter> create(Provider<UseCase> deliverOrderProvider, Provider<UseCase> logPricingEstimateProvider, Provider<UseCase> logCarModelProvider, Provider<com.selmenix.electriccars.mapper.BillModelDataMapper> billMapperProvider, Provider<com.selmenix.electriccars.mapper.OrderMapper> orderMapperProvider, Provider<com.selmenix.electriccars.mapper.CarModelDataMapper> carMapperProvider) {
    return new DeliveryPresenterFactory(deliverOrderProvider, logPricingEstimateProvider, logCarModelProvider, billMapperProvider, orderMapperProvider, carMapperProvider);
  }
}
