/*
 * Builds WithdrawCashPresenter for injection. Each get() call passes the use case and
 * WithdrawCashMapper returned by their providers at that moment into a new presenter, so nothing
 * is cached.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.WithdrawCashMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawCashPresenterFactory implements Factory<WithdrawCashPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<WithdrawCashMapper> mapperProvider;

  public WithdrawCashPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<WithdrawCashMapper> mapperProvider) {
    // These checks run only when assertions are enabled. Without them a null provider fails inside
    // get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WithdrawCashPresenter get() {
    return new WithdrawCashPresenter(
        useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<WithdrawCashPresenter> newFactory(
      Provider<UseCase> useCaseProvider, Provider<WithdrawCashMapper> mapperProvider) {
    return new WithdrawCashPresenterFactory(useCaseProvider, mapperProvider);
  }
}
