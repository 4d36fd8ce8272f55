/*
 * Builds a new AccountLogPresenter on every get() call, passing it a UseCase and a PayMapper from
 * the two stored providers. create and the constructor only keep the providers; the asserts reject
 * null providers when assertions are enabled. Each call queries both providers again.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.PayMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AccountLogPresenter的工厂
 */
public final class PresenterFactory implements Factory<AccountLogPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<PayMapper> mapperProvider;

  public PresenterFactory(Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
    public AccountLogPresenter get() {
    return this.newInstance();
  }

  public AccountLogPresenter newInstance() {
    return new AccountLogPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<AccountLogPresenter> create(Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    return new PresenterFactory(useCaseProvider, mapperProvider);
  }
}
