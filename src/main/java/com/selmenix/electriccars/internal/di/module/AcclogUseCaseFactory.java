/*
 * Dagger Factory for the "acclog" binding. It stores PayUseCaseModule and three providers; on
 * every get() it takes a fresh value from each provider, hands the repository, executor and
 * post-execution thread to createAcclog, and returns the result only if it is non-null. The paging
 * values come from the module's fields, not from this factory.
 */
package com.selmenix.electriccars.internal.di.module;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.PayRepository;
import com.selmenix.electriccars.injection.usecase.PayUseCaseModule;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the "acclog" use case through PayUseCaseModule. Nothing is cached, so every get() asks the
 * module again.
 */
public final class AcclogUseCaseFactory implements Factory<UseCase> {
    private final PayUseCaseModule module;
    private final Provider<PayRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public AcclogUseCaseFactory(PayUseCaseModule module, Provider<PayRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // These checks apply only when the JVM runs with assertions enabled; without them a null
        // is kept and surfaces at the first get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    @Override
    public UseCase get() {
        // Arguments go in createAcclog's order: repository, then executor, then thread. A null
        // return throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createAcclog(repositoryProvider.get(), executorProvider.get(), threadProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; it adds no caching or checks.
     */
    public static Factory<UseCase> create(PayUseCaseModule module, Provider<PayRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new AcclogUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
    }
}
