/*
 * Supplies a CityRepository on demand. Each get() takes a CityRepositoryImpl from
 * dataStoreProvider, hands it to AppModule.provideCityRepository and returns what the module
 * builds. A null from the module is turned into a NullPointerException.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.CityRepositoryImpl;
import com.selmenix.domain.repository.CityRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityRepositoryFactory implements Factory<CityRepository> {
  private final AppModule module;

  private final Provider<CityRepositoryImpl> dataStoreProvider;

  /**
   * The null checks are Java asserts, so they run only with assertions enabled.
   */
  public CityRepositoryFactory(AppModule module, Provider<CityRepositoryImpl> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CityRepository get() {
    return Preconditions.checkNotNull(
        module.provideCityRepository(dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityRepository> create(
      AppModule module, Provider<CityRepositoryImpl> dataStoreProvider) {
    return new CityRepositoryFactory(module, dataStoreProvider);
  }
}
