/*
 * Builds a ChargeDataRepository for Dagger's Factory contract by asking one provider for a
 * ChargeServiceFactory and the other for a ChargeEntityDataMapper. get simply calls build, so both
 * routes behave the same way. Every call makes a new repository, and this class caches nothing.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.ChargeServiceFactory;
import com.selmenix.data.entity.mapper.ChargeEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeFactory
        implements Factory {
    private final Provider<ChargeServiceFactory> serviceProvider;
    private final Provider<ChargeEntityDataMapper> mapperProvider;

    @Override
    public Object get() {
        return build();
    }

    public ChargeFactory(Provider<ChargeServiceFactory> serviceProvider, Provider<ChargeEntityDataMapper> mapperProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored quietly and build later fails with NullPointerException.
        assert (serviceProvider != null);
        this.serviceProvider = serviceProvider;
        assert (mapperProvider != null);
        this.mapperProvider = mapperProvider;
    }

    public ChargeDataRepository build() {
        // The providers are queried on each build, not in the constructor, so each dependency is
        // resolved only when a repository is actually requested.
        return new ChargeDataRepository(this.serviceProvider.get(), this.mapperProvider.get());
    }

    public static Factory<ChargeDataRepository> create(Provider<ChargeServiceFactory> serviceProvider, Provider<ChargeEntityDataMapper> mapperProvider) {
        return new ChargeFactory(serviceProvider, mapperProvider);
    }
}
