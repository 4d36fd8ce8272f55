/*
 * Returns the "chargeSetbacks" UseCase by calling ChargeModule.provideChargeSetbacks with a
 * repository, executor and post-execution thread taken from providers. The factory caches nothing,
 * so each get() triggers a new module call that reads userId at that moment. A null module result
 * raises an exception.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeSetbacksFactory implements Factory {
   private final ChargeModule module;
   private final Provider<ChargeRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Declared to return Object because the class uses the raw Factory type.
      return this.provideChargeSetbacks();
   }

   public ChargeSetbacksFactory(ChargeModule module, Provider<ChargeRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // With assertions disabled, a null argument passes through and fails on the first get().
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideChargeSetbacks() {
      // Providers are queried repository, executor, thread, in that order. If
      // provideChargeSetbacks returns null, checkNotNull throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(this.module.provideChargeSetbacks(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static factory method typed as Factory<UseCase>.
    */
   public static Factory<UseCase> create(ChargeModule module, Provider<ChargeRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new ChargeSetbacksFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
