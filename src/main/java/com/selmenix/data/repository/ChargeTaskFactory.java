/*
 * Builds a ChargeTaskRepositoryImpl for Dagger's Factory contract from a ChargeTaskServiceFactory
 * provider and a ChargeTaskEntityDataMapper provider. get just calls build, and each call returns
 * a new repository; the Singleton annotation on that class is not enforced here.
 */
package com.selmenix.data.repository;

import com.selmenix.data.api.ChargeTaskServiceFactory;
import com.selmenix.data.entity.mapper.ChargeTaskEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeTaskFactory
        implements Factory {
    private final Provider<ChargeTaskServiceFactory> serviceProvider;
    private final Provider<ChargeTaskEntityDataMapper> mapperProvider;

    @Override
    public Object get() {
        return build();
    }

    public ChargeTaskFactory(Provider<ChargeTaskServiceFactory> serviceProvider,
                             Provider<ChargeTaskEntityDataMapper> mapperProvider) {
        // Checked only with assertions enabled; without them a null provider is kept and surfaces
        // as NullPointerException at the first build.
        assert (serviceProvider != null);
        this.serviceProvider = serviceProvider;
        assert (mapperProvider != null);
        this.mapperProvider = mapperProvider;
    }

    public ChargeTaskRepositoryImpl build() {
        // Both providers are called on every build, so the dependencies are fetched lazily and
        // afresh each time.
        return new ChargeTaskRepositoryImpl(this.serviceProvider.get(), this.mapperProvider.get());
    }

    public static Factory<ChargeTaskRepositoryImpl> create(Provider<ChargeTaskServiceFactory> serviceProvider, Provider<ChargeTaskEntityDataMapper> mapperProvider) {
        return new ChargeTaskFactory(serviceProvider, mapperProvider);
    }
}
