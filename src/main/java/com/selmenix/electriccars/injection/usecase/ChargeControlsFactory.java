/*
 * Provides the "chargeControls" UseCase by passing a ChargeRepository, a ThreadExecutor and a
 * PostExecutionThread from providers into ChargeModule.provideChargeControls. Each get() calls the
 * module anew, so the module's four request fields are read at that moment. Nulls from the module
 * are rejected with an exception.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeControlsFactory implements Factory {
   private final ChargeModule module;
   private final Provider<ChargeRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Object is returned because Factory is implemented raw.
      return this.provideChargeControls();
   }

   public ChargeControlsFactory(ChargeModule module, Provider<ChargeRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // These null checks run only with assertions enabled; otherwise a missing provider surfaces
      // later as a NullPointerException.
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideChargeControls() {
      // Java's argument order means the repository provider is asked first, then the executor,
      // then the thread. checkNotNull throws with the shown message on a null result.
      return Preconditions.checkNotNull(this.module.provideChargeControls(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Typed wrapper around the constructor.
    */
   public static Factory<UseCase> create(ChargeModule module, Provider<ChargeRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new ChargeControlsFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
