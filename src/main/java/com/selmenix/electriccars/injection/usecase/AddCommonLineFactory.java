/*
 * Builds the use case for adding a common line on request. It pulls a repository, a thread
 * executor and a post-execution thread from three providers and hands them to
 * CommonLineModule.addCommonLine. create() wires the module and providers into a factory, and each
 * get() goes back to the module, because the factory holds no built instance.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CommonLineRepository;

import javax.inject.Provider;

public final class AddCommonLineFactory implements dagger.internal.Factory<UseCase> {
    private final CommonLineModule commonLineModule;
    private final Provider<CommonLineRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public AddCommonLineFactory(CommonLineModule commonLineModule, Provider<CommonLineRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored silently and only fails later, when get() dereferences it.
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
        // Java evaluates the arguments left to right: repository, then executor, then thread.
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // returns null.
        return dagger.internal.Preconditions.checkNotNull(commonLineModule.addCommonLine(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(CommonLineModule commonLineModule, Provider<CommonLineRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new AddCommonLineFactory(commonLineModule, repositoryProvider, executorProvider, threadProvider);
    }
}
