/*
 * Dagger factory for SafeRepositoryImpl. It keeps a SafeApiProvider provider and a
 * SafeEntityDataMapper provider and resolves both only when a repository is built, passing them to
 * the constructor in that order.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.SafeApiProvider;
import com.selmenix.data.entity.mapper.SafeEntityDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SafeRepositoryFactory implements Factory<SafeRepositoryImpl> {

    private final Provider<SafeApiProvider> apiProvider;
    private final Provider<SafeEntityDataMapper> mapperProvider;

    @Override
    public SafeRepositoryImpl get() {
        // Delegates to the no-argument create, so both entry points yield the same kind of fresh
        // object.
        return create();
    }

    public SafeRepositoryFactory(
            Provider<SafeApiProvider> apiProvider,
            Provider<SafeEntityDataMapper> mapperProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider
        // fails later, with a NullPointerException inside create.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public SafeRepositoryImpl create() {
        // Both providers are queried on every call, so each call constructs a new
        // SafeRepositoryImpl from whatever they return at that moment.
        return new SafeRepositoryImpl(this.apiProvider.get(), this.mapperProvider.get());
    }

    /**
     * Static overload of create that only stores the providers; nothing is resolved until get or
     * the instance create runs.
     */
    public static Factory<SafeRepositoryImpl> create(
            Provider<SafeApiProvider> apiProvider,
            Provider<SafeEntityDataMapper> mapperProvider) {
        return new SafeRepositoryFactory(apiProvider, mapperProvider);
    }
}
