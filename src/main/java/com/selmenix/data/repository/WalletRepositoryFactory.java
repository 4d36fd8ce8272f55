/*
 * Dagger factory for WalletRepositoryImpl. It keeps a WalletServiceFactory provider and a
 * WalletEntityDataMapper provider and resolves both only when a repository is requested, passing
 * them to the constructor in that order.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.WalletServiceFactory;
import com.selmenix.data.entity.mapper.WalletEntityDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletRepositoryFactory implements Factory<WalletRepositoryImpl> {

    private final Provider<WalletServiceFactory> apiProvider;
    private final Provider<WalletEntityDataMapper> mapperProvider;

    @Override
    public WalletRepositoryImpl get() {
        // Delegates to the no-argument create, so get and create return equivalent new objects.
        return create();
    }

    public WalletRepositoryFactory(
            Provider<WalletServiceFactory> apiProvider,
            Provider<WalletEntityDataMapper> mapperProvider) {
        // These checks run only when the JVM has assertions enabled; without them, a null provider
        // surfaces as a NullPointerException in create.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public WalletRepositoryImpl create() {
        // Both providers are queried on every call, so each call yields a new
        // WalletRepositoryImpl; keeping one instance is up to the caller.
        return new WalletRepositoryImpl(this.apiProvider.get(), this.mapperProvider.get());
    }

    /**
     * Static overload of create that only stores the providers; nothing is resolved until get or
     * the instance create is called.
     */
    public static Factory<WalletRepositoryImpl> create(
            Provider<WalletServiceFactory> apiProvider,
            Provider<WalletEntityDataMapper> mapperProvider) {
        return new WalletRepositoryFactory(apiProvider, mapperProvider);
    }
}
