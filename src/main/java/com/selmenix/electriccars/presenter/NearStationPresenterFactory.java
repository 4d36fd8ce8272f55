/*
 * Builds NearStationPresenter for injection. get() takes the two use cases and the two mappers
 * from their providers and constructs a new presenter with them. It then runs a members injector
 * on that presenter before returning it. Constructor injection therefore always comes before
 * member injection, on a new instance each call, and nothing is cached.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.mapper.StationMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NearStationPresenterFactory implements Factory<NearStationPresenter> {
  /**
   * Applied to each presenter after its constructor has run.
   */
  private final MembersInjector<NearStationPresenter>
      presenterMembersInjector;
  /**
   * Its value becomes the presenter's first constructor argument, the stations use case.
   */
  private final Provider<UseCase> useCaseProvider;
  /**
   * Its value becomes the second constructor argument, the car-model use case. It has the same
   * type as the provider above, so only their order tells the two apart.
   */
  private final Provider<UseCase> carModelUseCaseProvider;
  private final Provider<StationMapper> stationMapperProvider;
  private final Provider<CarModelDataMapper> carMapperProvider;

  public NearStationPresenterFactory(
      MembersInjector<NearStationPresenter> presenterMembersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> carModelUseCaseProvider,
      Provider<StationMapper> stationMapperProvider,
      Provider<CarModelDataMapper> carMapperProvider) {
    // These checks run only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert carModelUseCaseProvider != null;
    this.carModelUseCaseProvider = carModelUseCaseProvider;
    assert stationMapperProvider != null;
    this.stationMapperProvider = stationMapperProvider;
    assert carMapperProvider != null;
    this.carMapperProvider = carMapperProvider;
  }

  @Override
  public NearStationPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // presenter. The four provider values are passed in the constructor's parameter order.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new NearStationPresenter(
            useCaseProvider.get(),
            carModelUseCaseProvider.get(),
            stationMapperProvider.get(),
            carMapperProvider.get()));
  }

  public static Factory<NearStationPresenter> newFactory(
      MembersInjector<NearStationPresenter> presenterMembersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> carModelUseCaseProvider,
      Provider<StationMapper> stationMapperProvider,
      Provider<CarModelDataMapper> carMapperProvider) {
    // Passes the arguments through unchanged, so callers must keep the stations provider before
    // the car-model one.
    return new NearStationPresenterFactory(
        presenterMembersInjector,
        useCaseProvider,
        carModelUseCaseProvider,
        stationMapperProvider,
        carMapperProvider);
  }
}
