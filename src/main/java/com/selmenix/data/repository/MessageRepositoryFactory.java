/*
 * Dagger Factory for MessageRepositoryImpl that holds providers for the message API and the
 * message mapper. Each get delegates to newInstance, which takes one value from each provider and
 * passes them to the repository constructor in that order. No instance is cached, so a second get
 * yields a separate repository.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.MessageEntityDataMapper;
import com.selmenix.data.api.MessageApiProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageRepositoryFactory implements Factory<MessageRepositoryImpl> {
    private final Provider<MessageApiProvider> serviceProvider;
    private final Provider<MessageEntityDataMapper> mapperProvider;

    /**
     * 创建 MessageRepositoryFactory
     * @param serviceProvider 数据服务提供程序
     * @param mapperProvider 实体数据表示映射
     */
    public MessageRepositoryFactory(Provider<MessageApiProvider> serviceProvider,
            Provider<MessageEntityDataMapper> mapperProvider) {
        // These checks run only with assertions enabled. With them off, a null provider is stored
        // and fails at the first get.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public MessageRepositoryImpl get() {
        return newInstance();
    }

    public MessageRepositoryImpl newInstance() {
        // Any scoping comes from the providers; this call always constructs a new repository.
        return new MessageRepositoryImpl(serviceProvider.get(), mapperProvider.get());
    }

    /**
     * 创建 MessageRepositoryFactory
     * @param serviceProvider 数据服务提供程序
     * @param mapperProvider 实体数据表示映射
     * @return MessageRepositoryFactory
     */
    public static Factory<MessageRepositoryImpl> create(
            Provider<MessageApiProvider> serviceProvider,
            Provider<MessageEntityDataMapper> mapperProvider) {
        return new MessageRepositoryFactory(serviceProvider, mapperProvider);
    }
}
