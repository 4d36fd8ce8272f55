/*
 * Builds the cancel-charge-task UseCase by passing a ChargeTaskRepository, a ThreadExecutor and a
 * PostExecutionThread from its providers into ChargeTaskModule.provideCancelChargeTask. Every
 * get() runs that module method again with fresh provider values, so the module's taskId and
 * taskType are read at call time. A null from the module becomes a NullPointerException here.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeTaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelChargeTaskFactory implements Factory {
   private final ChargeTaskModule module;
   private final Provider<ChargeTaskRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Object is the return type because Factory is used raw; callers get the UseCase unchanged.
      return this.provideCancelChargeTask();
   }

   public CancelChargeTaskFactory(ChargeTaskModule module, Provider<ChargeTaskRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // These checks are active only with assertions enabled; without them a null provider fails
      // on its first get().
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideCancelChargeTask() {
      // The repository is fetched first, then the executor, then the thread, following Java's
      // left-to-right argument order.
      return Preconditions.checkNotNull(this.module.provideCancelChargeTask(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Convenience constructor wrapper exposed with the generic Factory<UseCase> type.
    */
   public static Factory<UseCase> create(ChargeTaskModule module, Provider<ChargeTaskRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new CancelChargeTaskFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
