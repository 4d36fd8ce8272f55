/*
 * Supplies WalletInfoPresenter instances for Dagger. get builds a new presenter on every call from
 * the current wallet use case and mapper providers. The asserts reject null providers only when
 * assertions are enabled, and create is a static shortcut for the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.WalletMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletInfoPresenterFactory implements Factory<WalletInfoPresenter> {
  private final Provider<UseCase> walletUseCaseProvider;

  private final Provider<WalletMapper> walletMapperProvider;

  public WalletInfoPresenterFactory(Provider<UseCase> walletUseCaseProvider,
      Provider<WalletMapper> walletMapperProvider) {
    assert walletUseCaseProvider != null;
    this.walletUseCaseProvider = walletUseCaseProvider;
    assert walletMapperProvider != null;
    this.walletMapperProvider = walletMapperProvider;
  }

  @Override
  public WalletInfoPresenter get() {
    return new WalletInfoPresenter(walletUseCaseProvider.get(), walletMapperProvider.get());
  }

  public static Factory<WalletInfoPresenter> create(
      Provider<UseCase> walletUseCaseProvider,
      Provider<WalletMapper> walletMapperProvider) {
    return new WalletInfoPresenterFactory(walletUseCaseProvider, walletMapperProvider);
  }
}
