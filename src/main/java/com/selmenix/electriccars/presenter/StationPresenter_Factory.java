/*
 * Implements Dagger's Factory for StationPresenter3, building a new presenter on every get(). The
 * provider held as useCaseProvider fills the gunQRCode slot, gunQRCodeProvider fills the
 * stationDetails slot, and mapperProvider supplies the mapper.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.StationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationPresenter_Factory
    implements Factory<StationPresenter3> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<UseCase> gunQRCodeProvider;

  private final Provider<StationMapper> mapperProvider;

  public StationPresenter_Factory(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> gunQRCodeProvider,
      Provider<StationMapper> mapperProvider) {
    // Active only when JVM assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert gunQRCodeProvider != null;
    this.gunQRCodeProvider = gunQRCodeProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call asks all three providers again and returns a new presenter.
   */
  @Override
  public StationPresenter3 get() {
    return new StationPresenter3(useCaseProvider.get(), gunQRCodeProvider.get(), mapperProvider.get());
  }

  public static Factory<StationPresenter3> create(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> gunQRCodeProvider,
      Provider<StationMapper> mapperProvider) {
    return new StationPresenter_Factory(useCaseProvider, gunQRCodeProvider, mapperProvider);
  }
}
