/*
 * Supplies the "chargeTask" UseCase by handing a ChargeTaskRepository and the two threading
 * objects from providers to ChargeTaskModule.provideChargeTask. That module method reads the seven
 * task-creation fields, which only its seven-argument constructor fills. No instance is kept here,
 * so every get() builds anew. A null result fails fast.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeTaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeTaskFactory implements Factory {
   private final ChargeTaskModule module;
   private final Provider<ChargeTaskRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Returns Object because of the raw Factory implementation.
      return this.provideChargeTask();
   }

   public ChargeTaskFactory(ChargeTaskModule module, Provider<ChargeTaskRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // Enforced only with assertions on; otherwise a null surfaces at the first get().
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideChargeTask() {
      // The three provider values are obtained left to right before the module runs. A null from
      // the module becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(this.module.provideChargeTask(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Creates the factory through the constructor, exposed as Factory<UseCase>.
    */
   public static Factory<UseCase> create(ChargeTaskModule module, Provider<ChargeTaskRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new ChargeTaskFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
