/*
 * Builds the use case for deleting a common line. A repository, a thread executor and a
 * post-execution thread are taken from providers and passed to CommonLineModule.deleteCommonLine.
 * That method adds the module's commonLineId and commonLineKey, so the constructor chosen for the
 * module decides what gets deleted. Every get() performs the lookups and the construction again.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CommonLineRepository;

import javax.inject.Provider;

public final class DeleteCommonLineFactory implements dagger.internal.Factory<UseCase> {
    private final CommonLineModule commonLineModule;
    private final Provider<CommonLineRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public DeleteCommonLineFactory(CommonLineModule commonLineModule, Provider<CommonLineRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // These asserts are no-ops unless the JVM enables assertions, in which case a null
        // argument only fails when get() uses it.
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
        // The arguments are evaluated left to right before deleteCommonLine runs. checkNotNull
        // turns a null return into a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(commonLineModule.deleteCommonLine(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(CommonLineModule commonLineModule, Provider<CommonLineRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new DeleteCommonLineFactory(commonLineModule, repositoryProvider, executorProvider, threadProvider);
    }
}
