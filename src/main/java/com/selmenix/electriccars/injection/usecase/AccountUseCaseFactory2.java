/*
 * A Dagger factory for the certificates use case. The constructor, or create, stores one
 * AccountModule and three providers, and nothing changes after that. Each get() asks every
 * provider for its current value and hands all three to the module. Whether those values are new
 * or shared depends on the providers.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the certificates UseCase (the real-name upload) through AccountModule. No instance is
 * kept, so every get() calls the module again.
 */
public final class AccountUseCaseFactory2 implements Factory<UseCase> {
  /**
   * Shared by every get(); its provideCertificatesUseCase builds the returned UseCase.
   */
  private final AccountModule module;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AccountUseCaseFactory2(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null argument is stored as given.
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
    // Repository first, then executor and post-execution thread, as provideCertificatesUseCase
    // takes them. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCertificatesUseCase(accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but returns the result as Factory<UseCase>.
   */
  public static Factory<UseCase> create(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AccountUseCaseFactory2(module, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
