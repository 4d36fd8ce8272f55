/*
 * Creates the user agreement use case by resolving an information repository, a thread executor
 * and a post-execution thread from providers and passing them to
 * UserAgreementModule.getUserAgreement. That method pairs them with the agreement type stored in
 * the module. create() is the static way to build the factory, and each get() repeats the provider
 * lookups and the construction because nothing is cached here.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.InformationRepository;

import javax.inject.Provider;

public final class UserAgreementFactory implements dagger.internal.Factory<UseCase>{
    private final UserAgreementModule userAgreementModule;
    private final Provider<InformationRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public UserAgreementFactory(UserAgreementModule userAgreementModule, Provider<InformationRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Enforced only when the JVM has assertions enabled. Otherwise a null module or provider
        // is accepted and fails inside get().
        assert userAgreementModule != null;
        this.userAgreementModule = userAgreementModule;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    @Override
    public UseCase get() {
        // The three providers are queried in argument order. checkNotNull throws a
        // NullPointerException with this message if getUserAgreement returns null.
        return dagger.internal.Preconditions.checkNotNull(this.userAgreementModule.getUserAgreement(this.repositoryProvider.get(),this.executorProvider.get(),this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(UserAgreementModule userAgreementModule, Provider<InformationRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new UserAgreementFactory(userAgreementModule, repositoryProvider, executorProvider, threadProvider);
    }
}
