/*
 * Supplies the "logCarModel" UseCase by calling CarModule.provideLogCarModel with a car repository
 * and the two threading objects taken from providers. The module builds it from carId, carBrand
 * and the two log fields, read at call time because this factory stores no result. Null from the
 * module is rejected.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogCarModelFactory implements Factory {
   private final CarModule module;
   private final Provider<CarRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // The raw Factory interface is why this returns Object.
      return this.provideLogCarModel();
   }

   public LogCarModelFactory(CarModule module, Provider<CarRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // Active only under -ea; without it, a null argument is kept and breaks on the first get().
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideLogCarModel() {
      // Repository, executor and thread providers are each called once per get(), in that order.
      // checkNotNull turns a null module result into an exception.
      return Preconditions.checkNotNull(this.module.provideLogCarModel(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Delegates to the constructor and returns it as Factory<UseCase>.
    */
   public static Factory<UseCase> create(CarModule module, Provider<CarRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new LogCarModelFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
