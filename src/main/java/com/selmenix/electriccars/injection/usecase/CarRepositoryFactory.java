/*
 * Resolves CarRepository for the graph: each get() takes a CarDataRepository from carProvider and
 * lets AppModule.provideCarRepository return it as the interface.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.CarDataRepository;
import com.selmenix.domain.repository.CarRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarRepositoryFactory implements Factory<CarRepository> {
  private final AppModule module;
  private final Provider<CarDataRepository> carProvider;

  public CarRepositoryFactory(AppModule module, Provider<CarDataRepository> carProvider) {
    // These checks are enforced only with assertions enabled. Otherwise a null module or provider
    // shows up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert carProvider != null;
    this.carProvider = carProvider;
  }

  @Override public CarRepository get() {
    return Preconditions.checkNotNull(
        module.provideCarRepository(carProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarRepository> create(AppModule module,
      Provider<CarDataRepository> carProvider) {
    return new CarRepositoryFactory(module, carProvider);
  }
}
