/*
 * Dagger factory for VerifyRepositoryImpl. It keeps a ReportServiceFactory provider and a
 * VerifyEntityDataMapper provider and resolves both only when a repository is requested, passing
 * them to the constructor in that order.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.ReportServiceFactory;
import com.selmenix.data.entity.mapper.VerifyEntityDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VerifyRepositoryFactory implements Factory<VerifyRepositoryImpl> {

    private final Provider<ReportServiceFactory> apiProvider;
    private final Provider<VerifyEntityDataMapper> mapperProvider;

    @Override
    public VerifyRepositoryImpl get() {
        // Delegates to the no-argument create, so get and create produce the same kind of fresh
        // object.
        return create();
    }

    public VerifyRepositoryFactory(
            Provider<ReportServiceFactory> apiProvider,
            Provider<VerifyEntityDataMapper> mapperProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider
        // appears later as a NullPointerException inside create.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public VerifyRepositoryImpl create() {
        // Both providers are asked on every call and a new VerifyRepositoryImpl is constructed
        // each time; reuse depends on the holder of this factory.
        return new VerifyRepositoryImpl(this.apiProvider.get(), this.mapperProvider.get());
    }

    /**
     * Static overload of create that only stores the providers; nothing is resolved until get or
     * the instance create runs.
     */
    public static Factory<VerifyRepositoryImpl> create(
            Provider<ReportServiceFactory> apiProvider,
            Provider<VerifyEntityDataMapper> mapperProvider) {
        return new VerifyRepositoryFactory(apiProvider, mapperProvider);
    }
}
