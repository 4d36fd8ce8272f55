/*
 * Supplies the banner message use case by feeding a message repository, a thread executor and a
 * post-execution thread into BannerMessageModule.getBannerMessage. The title, content and hour
 * range baked into the module are carried into every BannerMessage it builds. create() is the
 * static route to an instance, and get() redoes the provider lookups each time.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.MessageRepository;

import javax.inject.Provider;

public final class BannerMessageFactory implements dagger.internal.Factory<UseCase>{
    private final BannerMessageModule bannerMessageModule;
    private final Provider<MessageRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public BannerMessageFactory(BannerMessageModule bannerMessageModule, Provider<MessageRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // These null checks exist only as assertions, so they take effect only when the JVM runs
        // with assertions enabled.
        assert bannerMessageModule != null;
        this.bannerMessageModule = bannerMessageModule;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    @Override
    public UseCase get() {
        // The repository, executor and thread are fetched in that order and forwarded to the
        // module. checkNotNull raises a NullPointerException with this text if the module hands
        // back null.
        return dagger.internal.Preconditions.checkNotNull(this.bannerMessageModule.getBannerMessage(this.repositoryProvider.get(),this.executorProvider.get(),this.threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(BannerMessageModule bannerMessageModule, Provider<MessageRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new BannerMessageFactory(bannerMessageModule, repositoryProvider, executorProvider, threadProvider);
    }
}
