/*
 * Builds the withdraw-cash UseCase on each get(). It takes a ThreadExecutor, a PostExecutionThread
 * and a WithdrawCashRepository from their providers and hands them, in that order, to
 * WithdrawCashModule.provideWithdrawCash. The module adds its own stored field values, so the
 * result depends on the module's state at the moment of the call. A null result throws a
 * NullPointerException, and nothing is cached here.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.WithdrawCashRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawCashUseCaseFactory implements Factory<UseCase> {
  private final WithdrawCashModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<WithdrawCashRepository> withdrawCashRepositoryProvider;

  public WithdrawCashUseCaseFactory(WithdrawCashModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WithdrawCashRepository> withdrawCashRepositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null dependency is stored
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert withdrawCashRepositoryProvider != null;
    this.withdrawCashRepositoryProvider = withdrawCashRepositoryProvider;
  }

  @Override public UseCase get() {
    // The provider order here differs from the account factories: the executors come first and the
    // repository last, matching the parameters of provideWithdrawCash.
    return Preconditions.checkNotNull(module.provideWithdrawCash(threadExecutorProvider.get(), postExecutionThreadProvider.get(), withdrawCashRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(WithdrawCashModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WithdrawCashRepository> withdrawCashRepositoryProvider) {
    return new WithdrawCashUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, withdrawCashRepositoryProvider);
  }
}
