/*
 * Produces the "myCar" UseCase by calling CarModule.provideMyCar with a car repository and the two
 * threading objects from providers. provideMyCar reads no module fields, so the result does not
 * depend on how the module was constructed. Each get() still builds anew, and a null result
 * throws.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCarFactory implements Factory {
   private final CarModule module;
   private final Provider<CarRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Object return type follows from implementing the raw Factory.
      return this.provideMyCar();
   }

   public MyCarFactory(CarModule module, Provider<CarRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // Assertions check for null only when enabled; otherwise the failure comes on the first
      // get().
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideMyCar() {
      // The repository provider is called before the executor and thread providers, following
      // argument order.
      return Preconditions.checkNotNull(this.module.provideMyCar(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Constructs the factory and exposes it as Factory<UseCase>.
    */
   public static Factory<UseCase> create(CarModule module, Provider<CarRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new MyCarFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
