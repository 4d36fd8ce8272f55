/*
 * Implements Dagger's Factory for CityPresenter from two providers, creating a new presenter on
 * every get().
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.CityModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPresenter_Factory
    implements Factory<CityPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<CityModelDataMapper> mapperProvider;

  public CityPresenter_Factory(
      Provider<UseCase> useCaseProvider,
      Provider<CityModelDataMapper> mapperProvider) {
    // Checked only when JVM assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The one use case provider is asked twice, once for each constructor slot, so whether both
   * slots share one instance depends on that provider.
   */
  @Override
  public CityPresenter get() {
    return new CityPresenter(useCaseProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<CityPresenter> create(
      Provider<UseCase> useCaseProvider,
      Provider<CityModelDataMapper> mapperProvider) {
    return new CityPresenter_Factory(useCaseProvider, mapperProvider);
  }
}
