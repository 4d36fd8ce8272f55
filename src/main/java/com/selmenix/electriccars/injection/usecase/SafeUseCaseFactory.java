/*
 * Builds the safe UseCase on request. SafeModule.safeUseCase receives a thread executor,
 * post-execution thread and SafeRepository from providers, in that order, and returns a SubmitSafe
 * carrying the module's seven safeArg strings. The factory stores only references, and every get,
 * through provideUseCase, repeats the provider lookups and the module call.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.SafeRepository;

import javax.inject.Provider;

public final class SafeUseCaseFactory implements dagger.internal.Factory {
    private final SafeModule module;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;
    private final Provider<SafeRepository> repositoryProvider;

    /**
     * Returns Object because the raw Factory type is implemented; create offers the typed
     * Factory<UseCase>.
     */
    @Override
    public Object get() {
        return provideUseCase();
    }

    public SafeUseCaseFactory(SafeModule module, Provider<ThreadExecutor> executorProvider,
                              Provider<PostExecutionThread> threadProvider, Provider<SafeRepository> repositoryProvider) {
        // Effective only with assertions enabled.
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
        // checkNotNull throws a NullPointerException with this message should safeUseCase yield
        // null.
        return dagger.internal.Preconditions.checkNotNull(module.safeUseCase
                (executorProvider.get(), threadProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create
            (SafeModule module, Provider<ThreadExecutor> executorProvider,
             Provider<PostExecutionThread> threadProvider, Provider<SafeRepository> repositoryProvider) {
        return new SafeUseCaseFactory(module, executorProvider, threadProvider, repositoryProvider);
    }
}
