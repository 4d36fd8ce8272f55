/*
 * Gives the graph its HeadImg UseCase. get() draws an AccountRepository, a ThreadExecutor and a
 * PostExecutionThread from the stored providers, forwards them to
 * AccountModule.provideHeadImgUseCase, and refuses a null answer. Because only the providers and
 * the module are held, each request goes back through them.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadImgUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HeadImgUseCaseFactory(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The assertions check the module and providers for null only if enabled. Otherwise the
    // factory is built anyway and the first get() throws a NullPointerException.
    assert module != null;
    this.module = module;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public UseCase get() {
    // Arguments are evaluated in order: repository, then thread executor, then post-execution
    // thread. Any provider side effects happen in that sequence.
    return Preconditions.checkNotNull(
        module.provideHeadImgUseCase(accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HeadImgUseCaseFactory(module, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
