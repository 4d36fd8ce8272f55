/*
 * Provides BillRepository by passing the BillDataRepository from its provider through
 * AppModule.provideBillRepository, which returns the same object under the interface type. No
 * instance is kept between calls.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.BillDataRepository;
import com.selmenix.domain.repository.BillRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillRepositoryFactory implements Factory<BillRepository> {
  private final AppModule module;
  private final Provider<BillDataRepository> billProvider;

  public BillRepositoryFactory(AppModule module, Provider<BillDataRepository> billProvider) {
    assert module != null;
    this.module = module;
    assert billProvider != null;
    this.billProvider = billProvider;
  }

  @Override public BillRepository get() {
    // A null from the module throws a NullPointerException. The constructor's null checks act only
    // when assertions are on.
    return Preconditions.checkNotNull(
        module.provideBillRepository(billProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillRepository> create(AppModule module,
      Provider<BillDataRepository> billProvider) {
    return new BillRepositoryFactory(module, billProvider);
  }
}
