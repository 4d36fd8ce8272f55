/*
 * Builds InitiativeChargePresenter for injection. Each get() call passes the use case and the
 * ChargeTaskModelDataMapper returned by their providers at that moment into a new presenter.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.ChargeTaskModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiativeChargePresenterFactory implements Factory<InitiativeChargePresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<ChargeTaskModelDataMapper> mapperProvider;

  public InitiativeChargePresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<ChargeTaskModelDataMapper> mapperProvider) {
    // These checks run only with assertions enabled. Without them a null provider surfaces as a
    // NullPointerException in get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InitiativeChargePresenter get() {
    return new InitiativeChargePresenter(
        useCaseProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers, in the same order, in a new factory.
   */
  public static Factory<InitiativeChargePresenter> newFactory(
      Provider<UseCase> useCaseProvider, Provider<ChargeTaskModelDataMapper> mapperProvider) {
    return new InitiativeChargePresenterFactory(useCaseProvider, mapperProvider);
  }
}
