/*
 * Yields the "logPricingEstimate" UseCase by passing a BillRepository, a ThreadExecutor and a
 * PostExecutionThread from providers to LogPricingEstimateModule.provideLogPricingEstimate. Each
 * get() calls the module again, so its pricing fields and line-entry list are read at that moment.
 * A null result is turned into a NullPointerException.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.BillRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogPricingEstimateFactory implements Factory {
   private final LogPricingEstimateModule module;
   private final Provider<BillRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Returns Object because Factory is used raw.
      return this.provideLogPricingEstimate();
   }

   public LogPricingEstimateFactory(LogPricingEstimateModule module, Provider<BillRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // Assertions guard against null only when enabled; otherwise a null argument surfaces at the
      // first get().
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideLogPricingEstimate() {
      // Java's left-to-right evaluation fetches the bill repository first, then the executor and
      // the thread. If the module returns null, checkNotNull throws with this message.
      return Preconditions.checkNotNull(this.module.provideLogPricingEstimate(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Typed entry point that only calls the constructor.
    */
   public static Factory<UseCase> create(LogPricingEstimateModule module, Provider<BillRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new LogPricingEstimateFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
