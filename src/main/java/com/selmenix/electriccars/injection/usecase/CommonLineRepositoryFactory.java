/*
 * Supplies a CommonLineRepository on demand. Each get() obtains a CommonLineRepositoryImpl from
 * dataStoreProvider, passes it to AppModule.provideCommonLineRepository and returns the result. A
 * null from the module makes get() throw a NullPointerException instead of returning.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.CommonLineRepositoryImpl;
import com.selmenix.domain.repository.CommonLineRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonLineRepositoryFactory implements Factory<CommonLineRepository> {
  private final AppModule module;

  private final Provider<CommonLineRepositoryImpl> dataStoreProvider;

  public CommonLineRepositoryFactory(AppModule module, Provider<CommonLineRepositoryImpl> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CommonLineRepository get() {
    return Preconditions.checkNotNull(
        module.provideCommonLineRepository(dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; the module and provider are kept and used on
   * every later get().
   */
  public static Factory<CommonLineRepository> create(
      AppModule module, Provider<CommonLineRepositoryImpl> dataStoreProvider) {
    return new CommonLineRepositoryFactory(module, dataStoreProvider);
  }
}
