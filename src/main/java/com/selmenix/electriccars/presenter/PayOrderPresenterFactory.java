/*
 * Supplies PayOrderPresenter instances for Dagger. get builds a new presenter on each call from a
 * fresh value of each of the five providers. Three providers share the UseCase type, so only their
 * position ties them to the wallet, pay-order and enable-pay roles, and the constructor, create
 * and get must keep that order. The asserts run only with assertions enabled.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.PayMapper;
import com.selmenix.electriccars.mapper.WalletMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayOrderPresenterFactory implements Factory<PayOrderPresenter> {
  private final Provider<UseCase> walletUseCaseProvider;

  private final Provider<UseCase> payOrderUseCaseProvider;

  private final Provider<UseCase> enablePayUseCaseProvider;

  private final Provider<WalletMapper> walletMapperProvider;

  private final Provider<PayMapper> payMapperProvider;

  public PayOrderPresenterFactory(Provider<UseCase> walletUseCaseProvider,
      Provider<UseCase> payOrderUseCaseProvider,
      Provider<UseCase> enablePayUseCaseProvider,
      Provider<WalletMapper> walletMapperProvider,
      Provider<PayMapper> payMapperProvider) {
    assert walletUseCaseProvider != null;
    this.walletUseCaseProvider = walletUseCaseProvider;
    assert payOrderUseCaseProvider != null;
    this.payOrderUseCaseProvider = payOrderUseCaseProvider;
    assert enablePayUseCaseProvider != null;
    this.enablePayUseCaseProvider = enablePayUseCaseProvider;
    assert walletMapperProvider != null;
    this.walletMapperProvider = walletMapperProvider;
    assert payMapperProvider != null;
    this.payMapperProvider = payMapperProvider;
  }

  @Override
  public PayOrderPresenter get() {
    // The argument order must match the presenter constructor: wallet, pay-order and enable-pay
    // use cases, then the wallet and pay mappers. Swapping two UseCase providers would still
    // compile.
    return new PayOrderPresenter(
        walletUseCaseProvider.get(),
        payOrderUseCaseProvider.get(),
        enablePayUseCaseProvider.get(),
        walletMapperProvider.get(),
        payMapperProvider.get());
  }

  public static Factory<PayOrderPresenter> create(
      Provider<UseCase> walletUseCaseProvider,
      Provider<UseCase> payOrderUseCaseProvider,
      Provider<UseCase> enablePayUseCaseProvider,
      Provider<WalletMapper> walletMapperProvider,
      Provider<PayMapper> payMapperProvider) {
    return new PayOrderPresenterFactory(
        walletUseCaseProvider,
        payOrderUseCaseProvider,
        enablePayUseCaseProvider,
        walletMapperProvider,
        payMapperProvider);
  }
}
