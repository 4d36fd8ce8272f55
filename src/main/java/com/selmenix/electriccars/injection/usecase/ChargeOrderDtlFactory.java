/*
 * Builds the charge order detail use case by resolving an order repository, a thread executor and
 * a post-execution thread and calling OrderModule.getChargeOrderDtl. That method creates a
 * ChargeOrderDtl from those dependencies and the module's userId. The factory keeps no instance,
 * so every get() triggers the provider lookups and a new construction.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Provider;

public final class ChargeOrderDtlFactory implements dagger.internal.Factory<UseCase>{
    private final OrderModule orderModule;
    private final Provider<OrderRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public ChargeOrderDtlFactory(OrderModule orderModule, Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Only enforced when the JVM runs with assertions on. Without them, a null here shows up
        // later as a failure inside get().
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
        // The arguments resolve left to right before the module is called. If getChargeOrderDtl
        // returned null, checkNotNull would throw with this message.
        return dagger.internal.Preconditions.checkNotNull(this.orderModule.getChargeOrderDtl(this.repositoryProvider.get(), this.executorProvider.get(), this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(OrderModule orderModule, Provider<OrderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new ChargeOrderDtlFactory(orderModule, repositoryProvider, executorProvider, threadProvider);
    }
}
