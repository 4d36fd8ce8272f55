/*
 * Creates ChargeTasksPresenter instances from a use-case provider and a mapper provider. Each get
 * draws from both providers and builds a new presenter, passing the values in the constructor's
 * order; create is a static wrapper around the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.ChargeTaskModelDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargeTasksPresenter_Factory implements Factory<ChargeTasksPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<ChargeTaskModelDataMapper> mapperProvider;

  public ChargeTasksPresenter_Factory(
      Provider<UseCase> useCaseProvider, Provider<ChargeTaskModelDataMapper> mapperProvider) {
    // Both asserts run only with assertions enabled; without them a null provider shows up as an
    // exception in get.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChargeTasksPresenter get() {
    return new ChargeTasksPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<ChargeTasksPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<ChargeTaskModelDataMapper> mapperProvider) {
    return new ChargeTasksPresenter_Factory(useCaseProvider, mapperProvider);
  }
}
