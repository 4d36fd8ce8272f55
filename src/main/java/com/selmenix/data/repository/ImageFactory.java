/*
 * Builds an ImageRepositoryImpl for Dagger's Factory contract by pulling an ImageApiProvider and
 * an ImageEntityDataMapper from their providers. get delegates to build, and each call makes a new
 * repository.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.ImageApiProvider;
import com.selmenix.data.entity.mapper.ImageEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageFactory
        implements Factory {
    private final Provider<ImageApiProvider> serviceProvider;
    private final Provider<ImageEntityDataMapper> mapperProvider;

    @Override
    public Object get() {
        return build();
    }

    public ImageFactory(Provider<ImageApiProvider> serviceProvider, Provider<ImageEntityDataMapper> mapperProvider) {
        // Active only with assertions enabled; otherwise a null provider is stored and build later
        // throws NullPointerException.
        assert (serviceProvider != null);
        this.serviceProvider = serviceProvider;
        assert (mapperProvider != null);
        this.mapperProvider = mapperProvider;
    }

    public ImageRepositoryImpl build() {
        // The providers are read on each build, not once, so dependencies are resolved lazily for
        // every repository made.
        return new ImageRepositoryImpl(this.serviceProvider.get(), this.mapperProvider.get());
    }

    public static Factory<ImageRepositoryImpl> create(Provider<ImageApiProvider> serviceProvider, Provider<ImageEntityDataMapper> mapperProvider) {
        return new ImageFactory(serviceProvider, mapperProvider);
    }
}
