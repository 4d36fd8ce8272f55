/*
 * Supplies a CostRepository on demand. Each get() pulls a CostRepositoryImpl from
 * dataStoreProvider, passes it to AppModule.provideCostRepository and returns the result. A null
 * from the module fails fast with a NullPointerException.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.CostRepositoryImpl;
import com.selmenix.domain.repository.CostRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostRepositoryFactory implements Factory<CostRepository>  {
  private final AppModule module;

  private final Provider<CostRepositoryImpl> dataStoreProvider;

  /**
   * The asserts only run with assertions enabled, so null arguments otherwise surface at get().
   */
  public CostRepositoryFactory(AppModule module, Provider<CostRepositoryImpl> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CostRepository get() {
    return Preconditions.checkNotNull(
            module.provideCostRepository(dataStoreProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CostRepository> create(
      AppModule module, Provider<CostRepositoryImpl> dataStoreProvider) {
    return new CostRepositoryFactory(module, dataStoreProvider);
  }
}
