/*
 * Obtains a UseCase from PayUseCaseModule.createPayOrder, feeding it a PayRepository, a thread
 * executor and a post-execution thread fetched through providers at call time. The static create
 * and the constructor simply keep the four references. get defers to provideUseCase, so each get
 * performs three provider lookups and one module call.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.PayRepository;

import javax.inject.Provider;

public final class PayOrderFactory implements dagger.internal.Factory {
    private final PayUseCaseModule module;
    private final Provider<PayRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Implementing the raw Factory forces the Object return; create gives the typed
     * Factory<UseCase> view of the same instance.
     */
    @Override
    public Object get() {
        return provideUseCase();
    }

    public PayOrderFactory(PayUseCaseModule module, Provider<PayRepository> repositoryProvider,
                           Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Assertions are off by default in Java, so these checks may not run and a null would only
        // fail later inside provideUseCase.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    public UseCase provideUseCase() {
        return dagger.internal.Preconditions.checkNotNull(module.createPayOrder
                (repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create
            (PayUseCaseModule module, Provider<PayRepository> repositoryProvider,
             Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new PayOrderFactory(module, repositoryProvider, executorProvider, threadProvider);
    }
}
