/*
 * Wraps AppModule.provideSafeRepository in a Dagger Factory: each get resolves a
 * SafeRepositoryImpl from its provider, lets the module return the SafeRepository, and throws if
 * that is null.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.SafeRepositoryImpl;
import com.selmenix.domain.repository.SafeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeRepositoryFactory implements Factory<SafeRepository> {
    private final AppModule module;
    private final Provider<SafeRepositoryImpl> dataSourceProvider;

    /**
     * Null arguments are caught only by asserts, which need JVM assertions to be enabled.
     */
    public SafeRepositoryFactory(AppModule module,
                                 Provider<SafeRepositoryImpl> dataSourceProvider) {

        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SafeRepository get() {
        return provideSafeRepository();
    }

    /**
     * Runs the provider and the module on every call; a null module result raises
     * NullPointerException with this message.
     */
    public SafeRepository provideSafeRepository() {
        return Preconditions.checkNotNull(
                module.provideSafeRepository(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SafeRepository> create(AppModule module, Provider<SafeRepositoryImpl> dataSourceProvider) {
        return new SafeRepositoryFactory(module, dataSourceProvider);
    }
}
