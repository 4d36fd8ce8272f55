/*
 * Builds a new ChargeOrderPresenter on every get() from a use-case provider and an OrderMapper
 * provider. Both are asked for a value each time. create() is a static shortcut for the
 * constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargeOrderPresenterFactory implements Factory<ChargeOrderPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<OrderMapper> mapperProvider;

  public ChargeOrderPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<OrderMapper> mapperProvider) {
    // The asserts run only with JVM assertions enabled. Without them, a null provider fails later
    // with a NullPointerException inside get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChargeOrderPresenter get() {
    return new ChargeOrderPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<ChargeOrderPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<OrderMapper> mapperProvider) {
    return new ChargeOrderPresenterFactory(useCaseProvider, mapperProvider);
  }
}
