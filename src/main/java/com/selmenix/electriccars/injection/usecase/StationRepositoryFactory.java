/*
 * Feeds a StationRepositoryImpl from its provider into AppModule.provideStationRepository and
 * returns the resulting StationRepository, checking on every get that it is not null.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.StationRepositoryImpl;
import com.selmenix.domain.repository.StationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationRepositoryFactory implements Factory<StationRepository> {
    private final AppModule module;
    private final Provider<StationRepositoryImpl> dataSourceProvider;

    /**
     * Both arguments are checked only by asserts, which the JVM skips unless assertions are
     * enabled.
     */
    public StationRepositoryFactory(AppModule module, Provider<StationRepositoryImpl> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public StationRepository get() {
        return provideStationRepository();
    }

    /**
     * Runs the whole chain again on each call; a null from the module throws NullPointerException.
     */
    public StationRepository provideStationRepository() {
        return Preconditions.checkNotNull(
                module.provideStationRepository(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StationRepository> create(AppModule module, Provider<StationRepositoryImpl> dataSourceProvider) {
        return new StationRepositoryFactory(module, dataSourceProvider);
    }
}
