/*
 * Dagger factory that turns two providers into AccountLogPresenter instances. It keeps both
 * providers and asks each for a value on every get(), so no presenter is cached here. Callers use
 * create or the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.PayMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() builds a new AccountLogPresenter from the "acclog" use case and the pay mapper.
 */
public final class AccountLogPresenterFactory implements Factory<AccountLogPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<PayMapper> mapperProvider;

  public AccountLogPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccountLogPresenter get() {
    // Both providers are asked again on each call, so whether the use case and mapper are shared
    // between presenters depends on the providers' own scopes.
    return new AccountLogPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  /**
   * Same as calling the constructor, typed as the Factory interface.
   */
  public static Factory<AccountLogPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    return new AccountLogPresenterFactory(useCaseProvider, mapperProvider);
  }
}
