/*
 * Builds the "getChargeTasks" UseCase by passing a ChargeTaskRepository and the two threading
 * objects from providers into ChargeTaskModule.provideGetChargeTasks. That method reads taskId,
 * taskStatus, pageIndex and pageSize, which only the module's four-argument constructor sets. This
 * factory keeps nothing between calls, so every get() runs the module again. A null result throws.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeTaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetChargeTasksFactory implements Factory {
   private final ChargeTaskModule module;
   private final Provider<ChargeTaskRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Returns Object because the class implements Factory without a type argument.
      return this.provideGetChargeTasks();
   }

   public GetChargeTasksFactory(ChargeTaskModule module, Provider<ChargeTaskRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // Only checked when assertions are enabled; otherwise a null is stored and fails at the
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

   public UseCase provideGetChargeTasks() {
      // Arguments are evaluated left to right: repository, then executor, then thread. A null from
      // the module is reported through a NullPointerException with this message.
      return Preconditions.checkNotNull(this.module.provideGetChargeTasks(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static constructor wrapper exposed as Factory<UseCase>.
    */
   public static Factory<UseCase> create(ChargeTaskModule module, Provider<ChargeTaskRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new GetChargeTasksFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
