/*
 * Supplies the use case that reads a common line by calling CommonLineModule.getCommonLine with a
 * repository, a thread executor and a post-execution thread resolved from providers. The
 * commonLineId held by the module is the only per-request value. A new use case is built on each
 * get(), since this class stores nothing but its inputs.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CommonLineRepository;

import javax.inject.Provider;

public final class GetCommonLineFactory implements dagger.internal.Factory<UseCase> {
    private final CommonLineModule commonLineModule;
    private final Provider<CommonLineRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public GetCommonLineFactory(CommonLineModule commonLineModule, Provider<CommonLineRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Only checked with assertions enabled. With them off, a null is kept and fails on the
        // first get().
        assert commonLineModule != null;
        this.commonLineModule = commonLineModule;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    @Override
    public UseCase get() {
        // The repository, executor and thread are fetched in that order. If the module returned
        // null, checkNotNull would throw with this message.
        return dagger.internal.Preconditions.checkNotNull(commonLineModule.getCommonLine(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(CommonLineModule commonLineModule, Provider<CommonLineRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new GetCommonLineFactory(commonLineModule, repositoryProvider, executorProvider, threadProvider);
    }
}
