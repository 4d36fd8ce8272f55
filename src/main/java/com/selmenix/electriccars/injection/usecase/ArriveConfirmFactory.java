/*
 * Produces the ArriveConfirm use case by resolving an order repository, a thread executor and a
 * post-execution thread from providers and passing them to OrderModule.getArriveConfirm. The
 * module instance given to create() fixes the userId that every built use case receives, while the
 * three providers are queried anew on each get().
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Provider;

public final class ArriveConfirmFactory implements dagger.internal.Factory<UseCase> {
    private final OrderModule orderModule;
    private final Provider<OrderRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public ArriveConfirmFactory(OrderModule orderModule, Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Checked only under enabled assertions, so with them off a null module or provider is
        // accepted here and breaks on the first get().
        assert orderModule != null;
        this.orderModule = orderModule;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    @Override
    public UseCase get() {
        // The result is whatever getArriveConfirm builds from the module's userId. A null return
        // is turned into a NullPointerException with the given message.
        return dagger.internal.Preconditions.checkNotNull(orderModule.getArriveConfirm(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(OrderModule orderModule, Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new ArriveConfirmFactory(orderModule, repositoryProvider, executorProvider, threadProvider);
    }
}
