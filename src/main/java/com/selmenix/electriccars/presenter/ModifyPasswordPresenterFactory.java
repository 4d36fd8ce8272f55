/*
 * Dagger factory that builds a new ModifyPasswordPresenter on every get call from the two
 * providers it holds.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModifyPasswordPresenterFactory implements Factory<ModifyPasswordPresenter> {
  private final Provider<UseCase> modifyPasswordUseCaseProvider;

  private final Provider<AccountModelDataMapper> accountMapperProvider;

  public ModifyPasswordPresenterFactory(
      Provider<UseCase> modifyPasswordUseCaseProvider,
      Provider<AccountModelDataMapper> accountMapperProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them, a null provider
    // fails later inside get.
    assert modifyPasswordUseCaseProvider != null;
    this.modifyPasswordUseCaseProvider = modifyPasswordUseCaseProvider;
    assert accountMapperProvider != null;
    this.accountMapperProvider = accountMapperProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    // Arguments follow the presenter constructor's order: use case first, then mapper.
    return new ModifyPasswordPresenter(
        modifyPasswordUseCaseProvider.get(), accountMapperProvider.get());
  }

  public static Factory<ModifyPasswordPresenter> create(
      Provider<UseCase> modifyPasswordUseCaseProvider,
      Provider<AccountModelDataMapper> accountMapperProvider) {
    // Returns it typed as Factory, so callers depend only on the interface.
    return new ModifyPasswordPresenterFactory(modifyPasswordUseCaseProvider, accountMapperProvider);
  }
}
