/*
 * Builds a CostRepositoryImpl for Dagger's Factory contract from a CostApiProvider provider and a
 * CostEntityDataMapper provider. get calls build, so each request yields a new repository and
 * nothing is cached.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.CostApiProvider;
import com.selmenix.data.entity.mapper.CostEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostFactory
        implements Factory {
    private final Provider<CostApiProvider> serviceProvider;
    private final Provider<CostEntityDataMapper> mapperProvider;

    @Override
    public Object get() {
        return build();
    }

    public CostFactory(Provider<CostApiProvider> serviceProvider, Provider<CostEntityDataMapper> mapperProvider) {
        // Checked only when assertions are enabled; otherwise a null provider slips through and
        // fails at build with NullPointerException.
        assert (serviceProvider != null);
        this.serviceProvider = serviceProvider;
        assert (mapperProvider != null);
        this.mapperProvider = mapperProvider;
    }

    public CostRepositoryImpl build() {
        // The providers are queried on each build, so their values are taken at that moment, not
        // at construction.
        return new CostRepositoryImpl(this.serviceProvider.get(), this.mapperProvider.get());
    }

    public static Factory<CostRepositoryImpl> create(Provider<CostApiProvider> serviceProvider, Provider<CostEntityDataMapper> mapperProvider) {
        return new CostFactory(serviceProvider, mapperProvider);
    }
}
