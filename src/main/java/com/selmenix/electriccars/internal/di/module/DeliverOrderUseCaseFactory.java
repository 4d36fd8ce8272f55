/*
 * Wraps OrderModule.getMyDeliverOrder as a Dagger Factory, letting the graph inject the UseCase
 * that method builds. Construction, directly or via create, fixes the module and the providers for
 * the repository, thread executor and post-execution thread. Each get() resolves those three,
 * hands them to the module and rejects a null result.
 */
package com.selmenix.electriccars.internal.di.module;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.OrderRepository;
import com.selmenix.electriccars.injection.usecase.OrderModule;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the "myDeliverOrder" use case through OrderModule. Nothing is cached, so every get() asks the
 * module again.
 */
public final class DeliverOrderUseCaseFactory implements Factory<UseCase> {
    private final OrderModule module;
    private final Provider<OrderRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public DeliverOrderUseCaseFactory(OrderModule module, Provider<OrderRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Asserts are checked only with assertions enabled at runtime; without that, a null
        // argument is kept and fails with a NullPointerException once get() uses it.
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
        // Java evaluates the three provider calls left to right, once each per get(); should the
        // module return null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.getMyDeliverOrder(repositoryProvider.get(), executorProvider.get(), threadProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseCase> create(OrderModule module, Provider<OrderRepository> repositoryProvider,
            Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new DeliverOrderUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
    }
}
