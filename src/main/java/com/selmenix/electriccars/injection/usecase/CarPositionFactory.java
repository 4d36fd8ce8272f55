/*
 * Yields the "carPosition" UseCase by calling CarModule.provideCarPosition with a car repository
 * and the two threading objects from providers. The module's carPositionKey, set through its
 * one-argument constructor, is read again on every get(), because this factory keeps no built
 * instance. A null from the module is turned into an exception.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarPositionFactory implements Factory {
   private final CarModule module;
   private final Provider<CarRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // The raw Factory type is why the return type is Object.
      return this.provideCarPosition();
   }

   public CarPositionFactory(CarModule module, Provider<CarRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // Active only under -ea; with assertions off, a null is kept and fails at the first
      // dereference in provideCarPosition.
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideCarPosition() {
      // Provider get() calls happen left to right, so the repository is fetched before the
      // executor and the thread.
      return Preconditions.checkNotNull(this.module.provideCarPosition(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static creation path typed as Factory<UseCase>.
    */
   public static Factory<UseCase> create(CarModule module, Provider<CarRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new CarPositionFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
