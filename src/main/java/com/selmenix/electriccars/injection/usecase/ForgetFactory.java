/*
 * Yields a UseCase from AccountModule.provideForgetUseCase, giving it an AccountRepository, a
 * thread executor and a post-execution thread read from providers on every call. Construction,
 * directly or through create, just records the module and providers. The work is deferred to
 * provideUseCase, which get forwards to, so repeated get calls repeat both the provider lookups
 * and the module call.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Provider;

public final class ForgetFactory implements dagger.internal.Factory {
    private final AccountModule module;
    private final Provider<AccountRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    @Override
    public Object get() {
        return provideUseCase();
    }

    public ForgetFactory(AccountModule module, Provider<AccountRepository> repositoryProvider,
                         Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Assert statements are skipped unless assertions are enabled, so a null provider may be
        // stored and fail only when get runs.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    public UseCase provideUseCase() {
        // A null from provideForgetUseCase becomes a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideForgetUseCase
                (repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create
            (AccountModule module, Provider<AccountRepository> repositoryProvider,
             Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new ForgetFactory(module, repositoryProvider, executorProvider, threadProvider);
    }
}
