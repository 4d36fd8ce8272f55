/*
 * Dagger factory for OrderDetailPresenter. Each get builds a new presenter from six providers and
 * runs the members injector on it before returning it. All four use-case providers share the type
 * Provider<UseCase>, so their positions alone decide which use case lands in which constructor
 * slot.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.DeliverOrderModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  /**
   * Applied to every instance after construction, so members injected by field or method are
   * filled in too.
   */
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<UseCase> cancelUseCaseProvider;

  private final Provider<UseCase> carDetailsUseCaseProvider;

  private final Provider<UseCase> evaluatorUseCaseProvider;

  private final Provider<UseCase> evaDetailUseCaseProvider;

  private final Provider<DeliverOrderModelDataMapper> evaluationMapperProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  public OrderDetailPresenterFactory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<UseCase> cancelUseCaseProvider,
      Provider<UseCase> carDetailsUseCaseProvider,
      Provider<UseCase> evaluatorUseCaseProvider,
      Provider<UseCase> evaDetailUseCaseProvider,
      Provider<DeliverOrderModelDataMapper> evaluationMapperProvider,
      Provider<OrderMapper> orderMapperProvider) {
    // Asserts only run with assertions enabled. Without them, a null provider surfaces as
    // NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cancelUseCaseProvider != null;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    assert carDetailsUseCaseProvider != null;
    this.carDetailsUseCaseProvider = carDetailsUseCaseProvider;
    assert evaluatorUseCaseProvider != null;
    this.evaluatorUseCaseProvider = evaluatorUseCaseProvider;
    assert evaDetailUseCaseProvider != null;
    this.evaDetailUseCaseProvider = evaDetailUseCaseProvider;
    assert evaluationMapperProvider != null;
    this.evaluationMapperProvider = evaluationMapperProvider;
    assert orderMapperProvider != null;
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // injectMembers runs membersInjector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderDetailPresenter(
            cancelUseCaseProvider.get(),
            carDetailsUseCaseProvider.get(),
            evaluatorUseCaseProvider.get(),
            evaDetailUseCaseProvider.get(),
            evaluationMapperProvider.get(),
            orderMapperProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<UseCase> cancelUseCaseProvider,
      Provider<UseCase> carDetailsUseCaseProvider,
      Provider<UseCase> evaluatorUseCaseProvider,
      Provider<UseCase> evaDetailUseCaseProvider,
      Provider<DeliverOrderModelDataMapper> evaluationMapperProvider,
      Provider<OrderMapper> orderMapperProvider) {
    // Static entry point that returns the factory through its Factory interface.
    return new OrderDetailPresenterFactory(
        membersInjector,
        cancelUseCaseProvider,
        carDetailsUseCaseProvider,
        evaluatorUseCaseProvider,
        evaDetailUseCaseProvider,
        evaluationMapperProvider,
        orderMapperProvider);
  }
}
