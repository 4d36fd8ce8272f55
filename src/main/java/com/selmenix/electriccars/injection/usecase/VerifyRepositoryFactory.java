/*
 * Adapts AppModule.provideVerifyRepository to a Dagger Factory: each get obtains a
 * VerifyRepositoryImpl from the provider, lets the module map it to a VerifyRepository, and
 * rejects a null result.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.VerifyRepositoryImpl;
import com.selmenix.domain.repository.VerifyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyRepositoryFactory implements Factory<VerifyRepository> {
    private final AppModule module;
    private final Provider<VerifyRepositoryImpl> dataSourceProvider;

    /**
     * With assertions disabled, a null argument is only noticed when get first runs.
     */
    public VerifyRepositoryFactory(AppModule module, Provider<VerifyRepositoryImpl> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public VerifyRepository get() {
        return provideVerifyRepository();
    }

    /**
     * A fresh lookup happens on every call; if the module returns null, checkNotNull throws
     * NullPointerException with this message.
     */
    public VerifyRepository provideVerifyRepository() {
        return Preconditions.checkNotNull(
                module.provideVerifyRepository(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VerifyRepository> create(AppModule module, Provider<VerifyRepositoryImpl> dataSourceProvider) {
        return new VerifyRepositoryFactory(module, dataSourceProvider);
    }
}
