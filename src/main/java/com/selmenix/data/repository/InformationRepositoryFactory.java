/*
 * Builds InformationRepositoryImpl objects for dagger through its Factory interface. It keeps one
 * provider for the information API and one for the entity mapper. Both get and newInstance ask
 * those providers for values and construct a fresh repository each time, so whether the service or
 * mapper is shared is decided by the providers, not here.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.InformationEntityDataMapper;
import com.selmenix.data.api.InformationApiProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InformationRepositoryFactory implements Factory<InformationRepositoryImpl> {
    private final Provider<InformationApiProvider> serviceProvider;
    private final Provider<InformationEntityDataMapper> mapperProvider;

    /**
     * 创建 InformationRepositoryFactory
     * @param serviceProvider 数据服务提供程序
     * @param mapperProvider 实体数据表示映射
     */
    public InformationRepositoryFactory(Provider<InformationApiProvider> serviceProvider,
                                        Provider<InformationEntityDataMapper> mapperProvider) {
        // These null checks apply only when the JVM runs with assertions enabled. Otherwise a null
        // provider is accepted and fails at the first get.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public InformationRepositoryImpl get() {
        return newInstance();
    }

    public InformationRepositoryImpl newInstance() {
        return new InformationRepositoryImpl(serviceProvider.get(), mapperProvider.get());
    }

    /**
     * 创建 InformationRepositoryFactory
     * @param serviceProvider 数据服务提供程序
     * @param mapperProvider 实体数据表示映射
     * @return InformationRepositoryFactory
     */
    public static Factory<InformationRepositoryImpl> create(
            Provider<InformationApiProvider> serviceProvider,
            Provider<InformationEntityDataMapper> mapperProvider) {
        return new InformationRepositoryFactory(serviceProvider, mapperProvider);
    }
}
