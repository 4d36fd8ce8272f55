/*
 * Dagger factory for PayRepositoryImpl. It holds two providers and resolves them only when a
 * repository is requested, passing the PayApiProvider and the PayEntityDataMapper to the
 * constructor in that order.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.PayApiProvider;
import com.selmenix.data.entity.mapper.PayEntityDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayRepositoryFactory implements Factory<PayRepositoryImpl> {

    private final Provider<PayApiProvider> apiProvider;
    private final Provider<PayEntityDataMapper> mapperProvider;

    @Override
    public PayRepositoryImpl get() {
        // Delegates to the no-argument create, so get and create behave identically.
        return create();
    }

    public PayRepositoryFactory(
            Provider<PayApiProvider> apiProvider,
            Provider<PayEntityDataMapper> mapperProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider
        // shows up later as a NullPointerException in create.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public PayRepositoryImpl create() {
        // Both providers are queried on every call and a new PayRepositoryImpl is built each time;
        // any reuse is left to whoever holds this factory.
        return new PayRepositoryImpl(this.apiProvider.get(), this.mapperProvider.get());
    }

    /**
     * Static overload of create that only stores the providers; nothing is resolved until get or
     * the instance create is called.
     */
    public static Factory<PayRepositoryImpl> create(
            Provider<PayApiProvider> apiProvider,
            Provider<PayEntityDataMapper> mapperProvider) {
        return new PayRepositoryFactory(apiProvider, mapperProvider);
    }
}
