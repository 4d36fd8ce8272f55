/*
 * Builds CashlogPresenter instances for injection. Each get() call makes a new presenter from
 * whatever the use case and mapper providers return at that moment, so nothing is cached here.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.PayMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashlogPresenterFactory implements Factory<CashlogPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<PayMapper> mapperProvider;

  public CashlogPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    // These null checks run only when Java assertions are enabled. Without them, a null provider
    // fails later, in get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CashlogPresenter get() {
    // The use case provider's value becomes the presenter's first argument and the mapper's value
    // its second.
    return new CashlogPresenter(
        useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<CashlogPresenter> newFactory(
      Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    return new CashlogPresenterFactory(useCaseProvider, mapperProvider);
  }
}
