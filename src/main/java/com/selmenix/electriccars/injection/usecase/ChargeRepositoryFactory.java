/*
 * Supplies a ChargeRepository on demand. Each get() asks dataStoreProvider for a
 * ChargeDataRepository, passes it to AppModule.provideChargeRepository and returns the result. A
 * null result is rejected with a NullPointerException carrying the message below.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.ChargeDataRepository;
import com.selmenix.domain.repository.ChargeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeRepositoryFactory implements Factory<ChargeRepository> {
  private final AppModule module;

  private final Provider<ChargeDataRepository> dataStoreProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null argument is stored
   * and fails later, inside get().
   */
  public ChargeRepositoryFactory(AppModule module, Provider<ChargeDataRepository> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ChargeRepository get() {
    return Preconditions.checkNotNull(
        module.provideChargeRepository(dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeRepository> create(
      AppModule module, Provider<ChargeDataRepository> dataStoreProvider) {
    return new ChargeRepositoryFactory(module, dataStoreProvider);
  }
}
