/*
 * Dagger factory for CarDataRepository. It stores providers for the service factory and the
 * mapper, and each get() builds a new repository from their current values.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.CarEntityDataMapper;
import com.selmenix.data.api.CarServiceFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CarDataRepositoryFactory implements Factory<CarDataRepository>
{
    private final Provider<CarServiceFactory> dataStoreProvider;
    private final Provider<CarEntityDataMapper> mapperProvider;

    public CarDataRepositoryFactory(Provider<CarServiceFactory> dataStoreProvider, Provider<CarEntityDataMapper> mapperProvider)
    {
        // These null checks only execute when assertions are enabled.
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public CarDataRepository get()
    {
        return createRepository();
    }

    /**
     * Nothing is cached here, so each call gives a distinct CarDataRepository.
     */
    public CarDataRepository createRepository()
    {
        return new CarDataRepository(dataStoreProvider.get(), mapperProvider.get());
    }

    public static Factory<CarDataRepository> create(Provider<CarServiceFactory> dataStoreProvider, Provider<CarEntityDataMapper> mapperProvider)
    {
        return new CarDataRepositoryFactory(dataStoreProvider, mapperProvider);
    }

}
