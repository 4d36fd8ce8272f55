/*
 * Dagger factory that builds a new CarLocationPresenter on each get(), pulling each of the four
 * dependencies from its Provider at that moment. The providers are passed in constructor order,
 * cities use case first and then the my-car use case. Both share the UseCase type, so swapping
 * them would still compile but would wire each request to the other use case.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.mapper.CityModelDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CarLocationPresenter_Factory implements Factory<CarLocationPresenter> {
  private final Provider<UseCase> citiesUseCaseProvider;

  private final Provider<UseCase> myCarUseCaseProvider;

  private final Provider<CityModelDataMapper> cityModelMapperProvider;

  private final Provider<CarModelDataMapper> carModelMapperProvider;

  public CarLocationPresenter_Factory(
      Provider<UseCase> citiesUseCaseProvider,
      Provider<UseCase> myCarUseCaseProvider,
      Provider<CityModelDataMapper> cityModelMapperProvider,
      Provider<CarModelDataMapper> carModelMapperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert citiesUseCaseProvider != null;
    this.citiesUseCaseProvider = citiesUseCaseProvider;
    assert myCarUseCaseProvider != null;
    this.myCarUseCaseProvider = myCarUseCaseProvider;
    assert cityModelMapperProvider != null;
    this.cityModelMapperProvider = cityModelMapperProvider;
    assert carModelMapperProvider != null;
    this.carModelMapperProvider = carModelMapperProvider;
  }

  @Override
  public CarLocationPresenter get() {
    return new CarLocationPresenter(
        citiesUseCaseProvider.get(),
        myCarUseCaseProvider.get(),
        cityModelMapperProvider.get(),
        carModelMapperProvider.get());
  }

  /**
   * Static entry point; each call returns a new factory instance.
   */
  public static Factory<CarLocationPresenter> create(
      Provider<UseCase> citiesUseCaseProvider,
      Provider<UseCase> myCarUseCaseProvider,
      Provider<CityModelDataMapper> cityModelMapperProvider,
      Provider<CarModelDataMapper> carModelMapperProvider) {
    return new CarLocationPresenter_Factory(
        citiesUseCaseProvider, myCarUseCaseProvider, cityModelMapperProvider, carModelMapperProvider);
  }
}
