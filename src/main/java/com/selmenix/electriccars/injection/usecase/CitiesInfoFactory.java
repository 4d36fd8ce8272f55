/*
 * Produces the "citiesInfo" UseCase by calling CitiesInfoModule.provideCitiesInfo with a
 * CityRepository, a ThreadExecutor and a PostExecutionThread from providers. Each get() asks the
 * providers and the module again, since nothing is cached. The module must not return null, or an
 * exception is thrown.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CitiesInfoFactory implements Factory {
   private final CitiesInfoModule module;
   private final Provider<CityRepository> repositoryProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<PostExecutionThread> threadProvider;

   @Override
   public Object get() {
      // Object return type comes from implementing the raw Factory.
      return this.provideCitiesInfo();
   }

   public CitiesInfoFactory(CitiesInfoModule module, Provider<CityRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      // With assertions disabled, these checks are skipped and a null fails only when first used.
      assert module != null;
      this.module = module;
      assert repositoryProvider != null;
      this.repositoryProvider = repositoryProvider;
      assert executorProvider != null;
      this.executorProvider = executorProvider;
      assert threadProvider != null;
      this.threadProvider = threadProvider;
   }

   public UseCase provideCitiesInfo() {
      // The repository is obtained first, then the executor, then the thread. checkNotNull throws
      // with the given message if the module yields null.
      return Preconditions.checkNotNull(this.module.provideCitiesInfo(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Same as the constructor, typed as Factory<UseCase>.
    */
   public static Factory<UseCase> create(CitiesInfoModule module, Provider<CityRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
      return new CitiesInfoFactory(module, repositoryProvider, executorProvider, threadProvider);
   }
}
