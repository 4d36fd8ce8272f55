/*
 * Dagger factory for BillDataRepository. It keeps the providers for the service factory and the
 * mapper, and each get() builds a new repository from whatever those providers return at that
 * moment.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.BillEntityDataMapper;
import com.selmenix.data.api.BillServiceFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BillDataRepositoryFactory implements Factory<BillDataRepository>
{
    private final Provider<BillServiceFactory> dataStoreProvider;
    private final Provider<BillEntityDataMapper> mapperProvider;

    public BillDataRepositoryFactory(Provider<BillServiceFactory> dataStoreProvider, Provider<BillEntityDataMapper> mapperProvider)
    {
        // These null checks only execute when assertions are enabled.
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public BillDataRepository get()
    {
        return createRepository();
    }

    /**
     * Nothing is cached here, so each call gives a distinct BillDataRepository.
     */
    public BillDataRepository createRepository()
    {
        return new BillDataRepository(dataStoreProvider.get(), mapperProvider.get());
    }

    public static Factory<BillDataRepository> create(Provider<BillServiceFactory> dataStoreProvider, Provider<BillEntityDataMapper> mapperProvider)
    {
        return new BillDataRepositoryFactory(dataStoreProvider, mapperProvider);
    }

}
