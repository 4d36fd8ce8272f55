/*
 * Supplies the verification-fetch UseCase by calling VerifyModule.getVerifyUseCase with a
 * VerifyRepository, thread executor and post-execution thread drawn from providers. That method
 * builds a GetVerification from the module's four verify strings. Only the four-argument
 * VerifyModule constructor assigns those strings; with the no-argument constructor they stay null.
 * Each get repeats the provider lookups and the construction.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.VerifyRepository;

import javax.inject.Provider;

public final class GetVerifyFactory implements dagger.internal.Factory {
    private final VerifyModule module;
    private final Provider<VerifyRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    /**
     * Declared as Object because the raw Factory is implemented; callers wanting Factory<UseCase>
     * should obtain it from create.
     */
    @Override
    public Object get() {
        return provideUseCase();
    }

    public GetVerifyFactory(VerifyModule module, Provider<VerifyRepository> repositoryProvider,
                            Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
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
        // checkNotNull rejects a null module result with a NullPointerException and this message.
        return dagger.internal.Preconditions.checkNotNull(module.getVerifyUseCase(
                repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create
            (VerifyModule module, Provider<VerifyRepository> repositoryProvider,
             Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new GetVerifyFactory(module, repositoryProvider, executorProvider, threadProvider);
    }
}
