/*
 * Dagger factory for StationRepositoryImpl. It keeps a StationApiProvider provider and a
 * StationEntityDataMapper provider and resolves both only when a repository is requested, passing
 * them to the constructor in that order.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.StationApiProvider;
import com.selmenix.data.entity.mapper.StationEntityDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StationRepositoryFactory implements Factory<StationRepositoryImpl> {

    private final Provider<StationApiProvider> apiProvider;
    private final Provider<StationEntityDataMapper> mapperProvider;

    @Override
    public StationRepositoryImpl get() {
        // Delegates to the no-argument create, so get and create return equivalent new objects.
        return create();
    }

    public StationRepositoryFactory(
            Provider<StationApiProvider> apiProvider,
            Provider<StationEntityDataMapper> mapperProvider) {
        // These checks run only when the JVM has assertions enabled; without them, a null provider
        // surfaces as a NullPointerException in create.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public StationRepositoryImpl create() {
        // Both providers are queried on every call and a new StationRepositoryImpl is built each
        // time; sharing one instance is up to the caller.
        return new StationRepositoryImpl(this.apiProvider.get(), this.mapperProvider.get());
    }

    /**
     * Static overload of create that only stores the providers; nothing is resolved until get or
     * the instance create is called.
     */
    public static Factory<StationRepositoryImpl> create(
            Provider<StationApiProvider> apiProvider,
            Provider<StationEntityDataMapper> mapperProvider) {
        return new StationRepositoryFactory(apiProvider, mapperProvider);
    }
}
