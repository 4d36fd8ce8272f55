/*
 * Builds a CommonLineRepositoryImpl for Dagger's Factory contract from a LineApiProvider provider
 * and a CommonLineDataMapper provider. get only forwards to build, and every call constructs a new
 * repository, so any single-instance scope must be applied outside this class.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.LineApiProvider;
import com.selmenix.data.entity.mapper.CommonLineDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonLineFactory
        implements Factory {
    private final Provider<LineApiProvider> serviceProvider;
    private final Provider<CommonLineDataMapper> mapperProvider;

    @Override
    public Object get() {
        return build();
    }

    public CommonLineFactory(Provider<LineApiProvider> serviceProvider,
                             Provider<CommonLineDataMapper> mapperProvider) {
        // Effective only when the JVM runs with assertions enabled; without them a null provider
        // is stored and build throws NullPointerException later.
        assert (serviceProvider != null);
        this.serviceProvider = serviceProvider;
        assert (mapperProvider != null);
        this.mapperProvider = mapperProvider;
    }

    public CommonLineRepositoryImpl build() {
        // Both providers are called on each build, so the dependencies are resolved lazily, per
        // repository.
        return new CommonLineRepositoryImpl(this.serviceProvider.get(), this.mapperProvider.get());
    }

    public static Factory<CommonLineRepositoryImpl> create(Provider<LineApiProvider> serviceProvider, Provider<CommonLineDataMapper> mapperProvider) {
        return new CommonLineFactory(serviceProvider, mapperProvider);
    }
}
