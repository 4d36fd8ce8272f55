/*
 * Bridges AppModule.provideInformationRepository to Dagger's Factory, resolving an
 * InformationRepositoryImpl from its provider on each get and passing the module's result on after
 * a null check.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.InformationRepositoryImpl;
import com.selmenix.domain.repository.InformationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationRepositoryFactory implements Factory<InformationRepository> {
    private final AppModule module;
    private final Provider<InformationRepositoryImpl> dataSourceProvider;

    /**
     * Both arguments are checked only by asserts, which the JVM skips unless assertions are
     * enabled.
     */
    public InformationRepositoryFactory(AppModule module,
                                        Provider<InformationRepositoryImpl> dataSourceProvider) {

        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public InformationRepository get() {
        return provideInformationRepository();
    }

    /**
     * Each call resolves a fresh value from dataSourceProvider and asks the module again; caching,
     * if any, has to come from whoever wraps this factory.
     */
    public InformationRepository provideInformationRepository() {
        return Preconditions.checkNotNull(
                module.provideInformationRepository(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The static create is the entry point a component uses to get this factory.
     */
    public static Factory<InformationRepository> create(AppModule module, Provider<InformationRepositoryImpl> dataSourceProvider) {
        return new InformationRepositoryFactory(module, dataSourceProvider);
    }
}
