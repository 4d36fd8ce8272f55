/*
 * Supplies the AccountRepository binding by handing the AccountRepositoryImpl from its provider to
 * AppModule.provideAccountRepository, which returns it unchanged as the interface type. A null
 * result throws a NullPointerException.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.AccountRepositoryImpl;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  private final AppModule module;
  private final Provider<AccountRepositoryImpl> applicationProvider;

  public AccountRepositoryFactory(AppModule module,
      Provider<AccountRepositoryImpl> applicationProvider) {
    // The assertions guard against null only when enabled; otherwise a null dependency fails at
    // get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override public AccountRepository get() {
    // This factory keeps no instance, so each call reaches the module and the impl provider again.
    return Preconditions.checkNotNull(
        module.provideAccountRepository(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRepository> create(AppModule module,
      Provider<AccountRepositoryImpl> applicationProvider) {
    return new AccountRepositoryFactory(module, applicationProvider);
  }
}
