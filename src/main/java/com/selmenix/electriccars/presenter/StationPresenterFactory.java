/*
 * Dagger factory for StationPresenter. Each get constructs a new presenter from three providers
 * and runs the members injector on it before returning it.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.StationMapper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StationPresenterFactory implements Factory<StationPresenter> {
  /**
   * Applied after construction, so members injected by field or method on the presenter are set
   * before it is handed out.
   */
  private final MembersInjector<StationPresenter> membersInjector;

  private final Provider<UseCase> stationsUseCaseProvider;

  private final Provider<UseCase> chargingStationsUseCaseProvider;

  private final Provider<StationMapper> stationMapperProvider;

  public StationPresenterFactory(
      MembersInjector<StationPresenter> membersInjector,
      Provider<UseCase> stationsUseCaseProvider,
      Provider<UseCase> chargingStationsUseCaseProvider,
      Provider<StationMapper> stationMapperProvider) {
    // Asserts only run with assertions enabled. Otherwise a null provider fails inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert stationsUseCaseProvider != null;
    this.stationsUseCaseProvider = stationsUseCaseProvider;
    assert chargingStationsUseCaseProvider != null;
    this.chargingStationsUseCaseProvider = chargingStationsUseCaseProvider;
    assert stationMapperProvider != null;
    this.stationMapperProvider = stationMapperProvider;
  }

  @Override
  public StationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new StationPresenter(
            stationsUseCaseProvider.get(),
            chargingStationsUseCaseProvider.get(),
            stationMapperProvider.get()));
  }

  public static Factory<StationPresenter> create(
      MembersInjector<StationPresenter> membersInjector,
      Provider<UseCase> stationsUseCaseProvider,
      Provider<UseCase> chargingStationsUseCaseProvider,
      Provider<StationMapper> stationMapperProvider) {
    // Static entry point exposing the factory through its Factory interface.
    return new StationPresenterFactory(
        membersInjector,
        stationsUseCaseProvider,
        chargingStationsUseCaseProvider,
        stationMapperProvider);
  }
}
