/*
 * Creates LoginPresenter instances from four providers: login use case, wallet use case, account
 * mapper and wallet mapper. Each get draws a value from every provider and passes them in the
 * constructor's order. The two UseCase providers share a type, so the compiler cannot catch them
 * being swapped. create is a static wrapper around the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.mapper.WalletMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<UseCase> loginUseCaseProvider;

  private final Provider<UseCase> walletUseCaseProvider;

  private final Provider<AccountModelDataMapper> accountMapperProvider;

  private final Provider<WalletMapper> walletMapperProvider;

  public LoginPresenter_Factory(
      Provider<UseCase> loginUseCaseProvider,
      Provider<UseCase> walletUseCaseProvider,
      Provider<AccountModelDataMapper> accountMapperProvider,
      Provider<WalletMapper> walletMapperProvider) {
    // Each assert runs only with assertions enabled; otherwise a null provider throws when get
    // calls it.
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert walletUseCaseProvider != null;
    this.walletUseCaseProvider = walletUseCaseProvider;
    assert accountMapperProvider != null;
    this.accountMapperProvider = accountMapperProvider;
    assert walletMapperProvider != null;
    this.walletMapperProvider = walletMapperProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(
        loginUseCaseProvider.get(),
        walletUseCaseProvider.get(),
        accountMapperProvider.get(),
        walletMapperProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<UseCase> loginUseCaseProvider,
      Provider<UseCase> walletUseCaseProvider,
      Provider<AccountModelDataMapper> accountMapperProvider,
      Provider<WalletMapper> walletMapperProvider) {
    return new LoginPresenter_Factory(
        loginUseCaseProvider, walletUseCaseProvider, accountMapperProvider, walletMapperProvider);
  }
}
