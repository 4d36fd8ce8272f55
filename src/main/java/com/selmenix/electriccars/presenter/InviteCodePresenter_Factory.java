/*
 * Produces InviteCodePresenter instances: get takes one value from the use-case provider and one
 * from the mapper provider and passes them in that order to a new presenter; create builds the
 * factory from the same two providers.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InviteCodePresenter_Factory implements Factory<InviteCodePresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<AccountModelDataMapper> mapperProvider;

  public InviteCodePresenter_Factory(
      Provider<UseCase> useCaseProvider, Provider<AccountModelDataMapper> mapperProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InviteCodePresenter get() {
    return new InviteCodePresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<InviteCodePresenter> create(
      Provider<UseCase> useCaseProvider, Provider<AccountModelDataMapper> mapperProvider) {
    return new InviteCodePresenter_Factory(useCaseProvider, mapperProvider);
  }
}
