/*
 * Creates the cost details use case. It resolves a cost repository, a thread executor and a
 * post-execution thread, then calls CostModule.getCostDetails, which adds the city, car type, time
 * range and price type stored in the module. Each get() repeats the lookups and builds a fresh use
 * case, because the factory holds only the module and the providers.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CostRepository;

import javax.inject.Provider;

public final class CostDetailsFactory implements dagger.internal.Factory<UseCase> {
    private final CostModule costModule;
    private final Provider<CostRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public CostDetailsFactory(CostModule costModule, Provider<CostRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Effective only with assertions enabled. Otherwise a null module or provider is stored
        // and fails at get().
        assert costModule != null;
        this.costModule = costModule;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    @Override
    public UseCase get() {
        // The repository, executor and thread are obtained in that order and passed to the module.
        // A null result is rejected by checkNotNull with this message.
        return dagger.internal.Preconditions.checkNotNull(costModule.getCostDetails(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(CostModule costModule, Provider<CostRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new CostDetailsFactory(costModule, repositoryProvider, executorProvider, threadProvider);
    }
}
