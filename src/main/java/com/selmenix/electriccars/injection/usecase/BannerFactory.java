/*
 * Creates the banner image use case. get() resolves an image repository, a thread executor and a
 * post-execution thread, then calls BannerModule.getBanner. That method wraps them in an AppImage
 * together with the bannerPosition stored in the module. Each get() repeats the provider lookups
 * and the construction, since nothing is kept between calls.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ImageRepository;

import javax.inject.Provider;

public final class BannerFactory implements dagger.internal.Factory<UseCase> {
    private final BannerModule bannerModule;
    private final Provider<ImageRepository> repositoryProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> threadProvider;

    public BannerFactory(BannerModule bannerModule, Provider<ImageRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        // Assertions are skipped unless the JVM enables them, in which case a null reference is
        // stored and only fails on get().
        assert bannerModule != null;
        this.bannerModule = bannerModule;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
    }

    @Override
    public UseCase get() {
        // The provider calls happen in argument order before getBanner runs. A null result from
        // the module is rejected by checkNotNull with the message shown.
        return dagger.internal.Preconditions.checkNotNull(bannerModule.getBanner(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UseCase> create(BannerModule bannerModule, Provider<ImageRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
        return new BannerFactory(bannerModule, repositoryProvider, executorProvider, threadProvider);
    }
}
