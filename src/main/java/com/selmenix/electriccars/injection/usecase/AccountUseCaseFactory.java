/*
 * Supplies an account UseCase to the injection graph by calling AccountModule's
 * provideCertInfoUseCase with a repository, a thread executor and a post-execution thread taken
 * from three providers. create builds the factory, and each get() then asks every provider again
 * and calls the module again, so nothing is cached here. A null result from the module throws
 * instead of being passed on.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUseCaseFactory implements Factory {
   private final AccountModule module;
   private final Provider<AccountRepository> accountRepositoryProvider;
   private final Provider<ThreadExecutor> threadExecutorProvider;
   private final Provider<PostExecutionThread> postExecutionThreadProvider;

   /**
    * The raw Factory interface makes this return Object; the value is whatever
    * provideAccountUseCase returns.
    */
   @Override
   public Object get() {
      return this.provideAccountUseCase();
   }

   public AccountUseCaseFactory(AccountModule module, Provider<AccountRepository> accountRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
      // Assertions run only when the JVM enables them; otherwise a null argument is stored and
      // fails later with a NullPointerException on the first get().
      assert module != null;
      this.module = module;
      assert accountRepositoryProvider != null;
      this.accountRepositoryProvider = accountRepositoryProvider;
      assert threadExecutorProvider != null;
      this.threadExecutorProvider = threadExecutorProvider;
      assert postExecutionThreadProvider != null;
      this.postExecutionThreadProvider = postExecutionThreadProvider;
   }

   public UseCase provideAccountUseCase() {
      // Java evaluates the arguments left to right, so the repository provider is asked first,
      // then the executor, then the post-execution thread. checkNotNull throws
      // NullPointerException with the given message if the module returns null.
      return Preconditions.checkNotNull(this.module.provideCertInfoUseCase(this.accountRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Typed as Factory<UseCase> over a raw-typed class; it only calls the constructor, so the same
    * null rules apply.
    */
   public static Factory<UseCase> create(AccountModule module, Provider<AccountRepository> accountRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
      return new AccountUseCaseFactory(module, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
   }
}
