/*
 * Produces the "carModel" UseCase by calling CarModule.provideCarModel with a car repository and
 * the two threading objects pulled from providers. Nothing is stored between calls, so each get()
 * builds from the module's current field values. The module's result must not be null, or
 * checkNotNull throws.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarModelFactory implements Factory {
   private final CarModule module;
   private final Provider<CarRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Returns Object because the class implements the raw Factory.
      return this.provideCarModel();
   }

   public CarModelFactory(CarModule module, Provider<CarRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // Skipped unless assertions are enabled, in which case a null argument fails here instead of
      // at first use.
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideCarModel() {
      // The providers are queried in argument order, repository first. The message is raised as a
      // NullPointerException when the module hands back null.
      return Preconditions.checkNotNull(this.module.provideCarModel(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Same as calling the constructor, but typed as Factory<UseCase>.
    */
   public static Factory<UseCase> create(CarModule module, Provider<CarRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new CarModelFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
