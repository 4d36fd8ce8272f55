/*
 * Supplies AccountRepositoryImpl instances for dependency injection. The two providers are stored
 * once, and each get() pulls an AccountApiProvider and an AccountEntityDataMapper from them and
 * passes both into a new repository.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.AccountEntityDataMapper;
import com.selmenix.data.api.AccountApiProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountDataRepositoryFactory implements Factory<AccountRepositoryImpl>
{
    private final Provider<AccountApiProvider> dataStoreProvider;
    private final Provider<AccountEntityDataMapper> mapperProvider;

    public AccountDataRepositoryFactory(Provider<AccountApiProvider> dataStoreProvider, Provider<AccountEntityDataMapper> mapperProvider)
    {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored and only fails with NullPointerException once get() is called.
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public AccountRepositoryImpl get()
    {
        return createRepository();
    }

    /**
     * Nothing is cached, so two calls return two separate repositories.
     */
    public AccountRepositoryImpl createRepository()
    {
        return new AccountRepositoryImpl(dataStoreProvider.get(), mapperProvider.get());
    }

    public static Factory<AccountRepositoryImpl> create(Provider<AccountApiProvider> dataStoreProvider, Provider<AccountEntityDataMapper> mapperProvider)
    {
        return new AccountDataRepositoryFactory(dataStoreProvider, mapperProvider);
    }

}
