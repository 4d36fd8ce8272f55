/*
 * Provides the PostExecutionThread by passing a UIThread from the given provider to
 * AppModule.providePostExecutionThread, with a null check on the result of each get.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.electriccars.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostExecutionThreadFactory implements Factory<PostExecutionThread> {
    private final AppModule module;
    private final Provider<UIThread> dataSourceProvider;

    /**
     * The asserts take effect only with JVM assertions enabled.
     */
    public PostExecutionThreadFactory(AppModule module, Provider<UIThread> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PostExecutionThread get() {
        return providePostExecutionThread();
    }

    /**
     * Asks the provider for a UIThread on every call and caches nothing, so sharing one thread
     * object depends on that provider or on an outer DoubleCheck.
     */
    public PostExecutionThread providePostExecutionThread() {
        return Preconditions.checkNotNull(
                module.providePostExecutionThread(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostExecutionThread> create(AppModule module, Provider<UIThread> dataSourceProvider) {
        return new PostExecutionThreadFactory(module, dataSourceProvider);
    }
}
