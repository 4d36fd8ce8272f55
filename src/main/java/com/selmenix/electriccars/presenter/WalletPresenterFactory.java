/*
 * Dagger factory that builds a new WalletPresenter on every get call from four providers, with no
 * members injection.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.WalletMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  /**
   * Both use-case providers share one type, so their position decides the wiring: accountInfo goes
   * first and the wallet provider second.
   */
  private final Provider<UseCase> accountInfoUseCaseProvider;

  private final Provider<UseCase> walletUseCaseProvider;

  private final Provider<AccountModelDataMapper> accountMapperProvider;

  private final Provider<WalletMapper> walletMapperProvider;

  public WalletPresenterFactory(
      Provider<UseCase> accountInfoUseCaseProvider,
      Provider<UseCase> walletUseCaseProvider,
      Provider<AccountModelDataMapper> accountMapperProvider,
      Provider<WalletMapper> walletMapperProvider) {
    // Asserts run only when assertions are enabled. Without them, a null provider fails with
    // NullPointerException inside get.
    assert accountInfoUseCaseProvider != null;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    assert walletUseCaseProvider != null;
    this.walletUseCaseProvider = walletUseCaseProvider;
    assert accountMapperProvider != null;
    this.accountMapperProvider = accountMapperProvider;
    assert walletMapperProvider != null;
    this.walletMapperProvider = walletMapperProvider;
  }

  @Override
  public WalletPresenter get() {
    // The order follows the constructor: account info and wallet use cases, then the account
    // mapper and the wallet mapper.
    return new WalletPresenter(
        accountInfoUseCaseProvider.get(),
        walletUseCaseProvider.get(),
        accountMapperProvider.get(),
        walletMapperProvider.get());
  }

  public static Factory<WalletPresenter> create(
      Provider<UseCase> accountInfoUseCaseProvider,
      Provider<UseCase> walletUseCaseProvider,
      Provider<AccountModelDataMapper> accountMapperProvider,
      Provider<WalletMapper> walletMapperProvider) {
    // Static helper that returns the factory through its Factory interface.
    return new WalletPresenterFactory(
        accountInfoUseCaseProvider,
        walletUseCaseProvider,
        accountMapperProvider,
        walletMapperProvider);
  }
}
