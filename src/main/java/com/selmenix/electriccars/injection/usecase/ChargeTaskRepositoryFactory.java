/*
 * Supplies a ChargeTaskRepository on demand. Each get() pulls a ChargeTaskRepositoryImpl from
 * dataStoreProvider and passes it through AppModule.provideChargeTaskRepository. A null result
 * from the module becomes a NullPointerException with the message below, so callers never receive
 * null.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.ChargeTaskRepositoryImpl;
import com.selmenix.domain.repository.ChargeTaskRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeTaskRepositoryFactory implements Factory<ChargeTaskRepository> {
  private final AppModule module;

  private final Provider<ChargeTaskRepositoryImpl> dataStoreProvider;

  public ChargeTaskRepositoryFactory(AppModule module, Provider<ChargeTaskRepositoryImpl> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ChargeTaskRepository get() {
    // dataStoreProvider.get() is called again on every get(); whether that yields a new object
    // depends on the provider passed in.
    return Preconditions.checkNotNull(
        module.provideChargeTaskRepository(dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeTaskRepository> create(
      AppModule module, Provider<ChargeTaskRepositoryImpl> dataStoreProvider) {
    return new ChargeTaskRepositoryFactory(module, dataStoreProvider);
  }
}
