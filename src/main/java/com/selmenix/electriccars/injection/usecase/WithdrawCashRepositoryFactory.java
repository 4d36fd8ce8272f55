/*
 * Supplies the WithdrawCashRepository binding by handing the WithdrawCashDataRepository from its
 * provider to AppModule.provideWithdrawCashRepository. Nothing is cached, so each get() repeats
 * both steps, and a null from the module is rejected with an exception.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.WithdrawCashDataRepository;
import com.selmenix.domain.repository.WithdrawCashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawCashRepositoryFactory implements Factory {
   private final AppModule module;
   private final Provider<WithdrawCashDataRepository> dataSourceProvider;

   @Override
   public Object get() {
      // Object is the declared return type because Factory is implemented raw.
      return this.provideWithdrawCashRepository();
   }

   public WithdrawCashRepositoryFactory(AppModule module, Provider<WithdrawCashDataRepository> dataSourceProvider) {
      // With assertions off, these checks do nothing and a null argument breaks on the first
      // get().
      assert module != null;
      this.module = module;
      assert dataSourceProvider != null;
      this.dataSourceProvider = dataSourceProvider;
   }

   public WithdrawCashRepository provideWithdrawCashRepository() {
      // The data repository is fetched from its provider on every call. checkNotNull throws with
      // this message when the module gives back null.
      return Preconditions.checkNotNull(this.module.provideWithdrawCashRepository(this.dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static wrapper around the constructor, typed as Factory<WithdrawCashRepository>.
    */
   public static Factory<WithdrawCashRepository> create(AppModule module, Provider<WithdrawCashDataRepository> dataSourceProvider) {
      return new WithdrawCashRepositoryFactory(module, dataSourceProvider);
   }
}
