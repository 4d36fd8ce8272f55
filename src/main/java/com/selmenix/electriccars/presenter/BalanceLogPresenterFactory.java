/*
 * A Dagger-style factory that builds a new BalanceLogPresenter on every get(). It pulls the use
 * case and PayMapper from the two providers at that moment. The static create() only wraps the
 * constructor for wiring code.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.PayMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BalanceLogPresenterFactory implements Factory<BalanceLogPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<PayMapper> mapperProvider;

  public BalanceLogPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    // These asserts fire only when JVM assertions are enabled. Otherwise a null provider surfaces
    // later as a NullPointerException in get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BalanceLogPresenter get() {
    return new BalanceLogPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<BalanceLogPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    return new BalanceLogPresenterFactory(useCaseProvider, mapperProvider);
  }
}
