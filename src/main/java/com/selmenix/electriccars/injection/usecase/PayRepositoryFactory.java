/*
 * Exposes AppModule.providePayRepository as a Dagger Factory, feeding it a PayRepositoryImpl from
 * the provider on each get and rejecting a null result.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.PayRepositoryImpl;
import com.selmenix.domain.repository.PayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayRepositoryFactory implements Factory<PayRepository> {
    private final AppModule module;
    private final Provider<PayRepositoryImpl> dataSourceProvider;

    /**
     * Arguments are checked only by asserts, which are off unless the JVM enables them.
     */
    public PayRepositoryFactory(AppModule module, Provider<PayRepositoryImpl> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PayRepository get() {
        return providePayRepository();
    }

    /**
     * A new lookup runs on every call; a null from the module throws NullPointerException carrying
     * this message.
     */
    public PayRepository providePayRepository() {
        return Preconditions.checkNotNull(
                module.providePayRepository(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayRepository> create(AppModule module, Provider<PayRepositoryImpl> dataSourceProvider) {
        return new PayRepositoryFactory(module, dataSourceProvider);
    }
}
