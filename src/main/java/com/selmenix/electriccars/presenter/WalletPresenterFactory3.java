/*
 * Builds WalletPresenter3 for injection. Each get() call passes the use case and WalletMapper
 * returned by their providers at that moment into a new presenter, so nothing is cached.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.WalletMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenterFactory3 implements Factory<WalletPresenter3> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<WalletMapper> mapperProvider;

  public WalletPresenterFactory3(
      Provider<UseCase> useCaseProvider, Provider<WalletMapper> mapperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails in
    // get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WalletPresenter3 get() {
    return new WalletPresenter3(
        useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<WalletPresenter3> newFactory(
      Provider<UseCase> useCaseProvider, Provider<WalletMapper> mapperProvider) {
    return new WalletPresenterFactory3(useCaseProvider, mapperProvider);
  }
}
