/*
 * Supplies the ThreadExecutor by passing a JobExecutor from its provider to
 * AppModule.provideThreadExecutor, and rejects a null result on every get.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.executor.JobExecutor;
import com.selmenix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreadExecutorFactory implements Factory<ThreadExecutor> {
    private final AppModule module;
    private final Provider<JobExecutor> dataSourceProvider;

    /**
     * The asserts guard the arguments only when JVM assertions are enabled.
     */
    public ThreadExecutorFactory(AppModule module, Provider<JobExecutor> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ThreadExecutor get() {
        return provideThreadExecutor();
    }

    /**
     * Caches nothing, so the same executor is reused only if the provider or an outer DoubleCheck
     * returns the same instance.
     */
    public ThreadExecutor provideThreadExecutor() {
        return Preconditions.checkNotNull(
                module.provideThreadExecutor(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ThreadExecutor> create(AppModule module, Provider<JobExecutor> dataSourceProvider) {
        return new ThreadExecutorFactory(module, dataSourceProvider);
    }
}
