/*
 * Yields the GetInvitationCode UseCase to the graph by fetching the account repository and both
 * executor dependencies from providers, then calling AccountModule.provideGetInvitationCodeUseCase
 * with them. No result is cached, so two get() calls mean two module calls, and what the module
 * returns each time is decided there. create() wires the module and the three providers into a new
 * factory.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetInvitationCodeUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetInvitationCodeUseCaseFactory(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks vanish when assertions are disabled, leaving a null to fail later inside get().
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
    // The repository provider runs before the two executor providers. A null from the module is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetInvitationCodeUseCase(accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetInvitationCodeUseCaseFactory(module, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
