/*
 * Provides the WalletRepository binding by passing the WalletRepositoryImpl from its provider to
 * AppModule.provideWalletRepository. Each get() fetches the implementation and calls the module
 * again, and a null result throws.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.WalletRepositoryImpl;
import com.selmenix.domain.repository.WalletRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletRepositoryFactory implements Factory {
   private final AppModule module;
   private final Provider<WalletRepositoryImpl> dataSourceProvider;

   @Override
   public Object get() {
      // Returns Object because the class implements the raw Factory.
      return this.provideWalletRepository();
   }

   public WalletRepositoryFactory(AppModule module, Provider<WalletRepositoryImpl> dataSourceProvider) {
      // Enforced only with assertions enabled; otherwise a null module or provider fails on the
      // first get().
      assert module != null;
      this.module = module;
      assert dataSourceProvider != null;
      this.dataSourceProvider = dataSourceProvider;
   }

   public WalletRepository provideWalletRepository() {
      // checkNotNull throws NullPointerException with the given message if the module returns
      // null.
      return Preconditions.checkNotNull(this.module.provideWalletRepository(this.dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Typed as Factory<WalletRepository> and otherwise identical to the constructor.
    */
   public static Factory<WalletRepository> create(AppModule module, Provider<WalletRepositoryImpl> dataSourceProvider) {
      return new WalletRepositoryFactory(module, dataSourceProvider);
   }
}
