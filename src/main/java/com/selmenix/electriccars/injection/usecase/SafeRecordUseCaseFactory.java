/*
 * Supplies the safeRecord UseCase by calling SafeModule.safeRecordUseCase with a thread executor,
 * post-execution thread and SafeRepository, fetched from providers each time. The module wraps
 * them, with its two record strings, in a SafeRecord; those strings are set only by its
 * two-argument constructor. Unlike the repository-first factories, the providers are passed in
 * executor, thread, repository order, matching the module method.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.SafeRepository;

import javax.inject.Provider;

public final class SafeRecordUseCaseFactory implements dagger.internal.Factory {
    private final SafeModule module;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<SafeRepository> repositoryProvider;

    @Override
    public Object get() {
        return provideUseCase();
    }

    public SafeRecordUseCaseFactory(SafeModule module, Provider<ThreadExecutor> executorProvider,
                                    Provider<PostExecutionThread> threadProvider, Provider<SafeRepository> repositoryProvider) {
        // Asserts run only with assertions enabled; otherwise a null provider is stored and fails
        // on the first get.
        assert module != null;
        this.module = module;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public UseCase provideUseCase() {
        // Any null module result is rejected by checkNotNull with a NullPointerException and this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.safeRecordUseCase
                (executorProvider.get(), threadProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create
            (SafeModule module, Provider<ThreadExecutor> executorProvider,
             Provider<PostExecutionThread> threadProvider, Provider<SafeRepository> repositoryProvider) {
        return new SafeRecordUseCaseFactory(module, executorProvider, threadProvider, repositoryProvider);
    }
}
