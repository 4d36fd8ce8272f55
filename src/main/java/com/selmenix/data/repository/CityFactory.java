/*
 * Builds a CityRepositoryImpl for Dagger's Factory contract by pulling a CityServiceFactory and a
 * CityEntityDataMapper from their providers. get just calls build, so each call produces a new
 * repository and nothing is cached.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.CityServiceFactory;
import com.selmenix.data.entity.mapper.CityEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityFactory
        implements Factory {
    private final Provider<CityServiceFactory> serviceProvider;
    private final Provider<CityEntityDataMapper> mapperProvider;

    @Override
    public Object get() {
        return build();
    }

    public CityFactory(Provider<CityServiceFactory> serviceProvider, Provider<CityEntityDataMapper> mapperProvider) {
        // Runs only with assertions enabled; otherwise a null provider is accepted here and fails
        // with NullPointerException at build.
        assert (serviceProvider != null);
        this.serviceProvider = serviceProvider;
        assert (mapperProvider != null);
        this.mapperProvider = mapperProvider;
    }

    public CityRepositoryImpl build() {
        // The providers are read at build time rather than at construction, so each repository
        // gets whatever they supply at that moment.
        return new CityRepositoryImpl(this.serviceProvider.get(), this.mapperProvider.get());
    }

    public static Factory<CityRepositoryImpl> create(Provider<CityServiceFactory> serviceProvider, Provider<CityEntityDataMapper> mapperProvider) {
        return new CityFactory(serviceProvider, mapperProvider);
    }
}
