package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.WithdrawCashEntityDataMapper;
import com.selmenix.data.api.WithdrawServiceFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for WithdrawCashDataRepository. It keeps providers for the service factory and
 * the mapper, and each get() asks both providers again and builds a new repository from the
 * results.
 */
public final class WithdrawCashDataRepositoryFactory implements Factory<WithdrawCashDataRepository>
{
    private final Provider<WithdrawServiceFactory> dataStoreProvider;
    private final Provider<WithdrawCashEntityDataMapper> mapperProvider;

    public WithdrawCashDataRepositoryFactory(Provider<WithdrawServiceFactory> dataStoreProvider, Provider<WithdrawCashEntityDataMapper> mapperProvider)
    {
        // These null checks only execute when assertions are enabled, so a null provider otherwise
        // goes unnoticed until get().
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public WithdrawCashDataRepository get()
    {
        return createRepository();
    }

    /**
     * Nothing is cached here, so each call gives a distinct WithdrawCashDataRepository.
     */
    public WithdrawCashDataRepository createRepository()
    {
        return new WithdrawCashDataRepository(dataStoreProvider.get(), mapperProvider.get());
    }

    /**
     * Static entry point that returns the factory typed only as the Dagger Factory interface.
     */
    public static Factory<WithdrawCashDataRepository> create(Provider<WithdrawServiceFactory> dataStoreProvider, Provider<WithdrawCashEntityDataMapper> mapperProvider)
    {
        return new WithdrawCashDataRepositoryFactory(dataStoreProvider, mapperProvider);
    }

}
