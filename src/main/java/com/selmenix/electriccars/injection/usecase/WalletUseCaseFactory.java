/*
 * Supplies a UseCase built by WalletModule.getWalletUseCase from the GetWallet interactor that
 * getWalletProvider returns. Unlike the account factories, no executors are passed here. Any null
 * from the module throws a NullPointerException.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.interactor.GetWallet;
import com.selmenix.domain.interactor.UseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletUseCaseFactory implements Factory<UseCase> {
  private final WalletModule module;
  private final Provider<GetWallet> getWalletProvider;

  public WalletUseCaseFactory(WalletModule module, Provider<GetWallet> getWalletProvider) {
    // These are assertion-only null checks. With assertions off, a null slips through until get().
    assert module != null;
    this.module = module;
    assert getWalletProvider != null;
    this.getWalletProvider = getWalletProvider;
  }

  @Override public UseCase get() {
    return Preconditions.checkNotNull(
        module.getWalletUseCase(getWalletProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(WalletModule module,
      Provider<GetWallet> getWalletProvider) {
    return new WalletUseCaseFactory(module, getWalletProvider);
  }
}
