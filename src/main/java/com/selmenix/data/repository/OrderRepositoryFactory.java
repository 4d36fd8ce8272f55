/*
 * Produces OrderRepositoryImpl objects for dagger through the Factory interface. It stores four
 * providers: one for the order API and one each for the order, evaluator and deliver-order
 * mappers. get goes through newInstance, which reads every provider once and builds a new
 * repository, so no instance is kept between calls. The static create method is shorthand for the
 * constructor with the same four providers.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.DeliverOrderEntityDataMapper;
import com.selmenix.data.entity.mapper.EvaluatorEntityDataMapper;
import com.selmenix.data.entity.mapper.OrderEntityDataMapper;
import com.selmenix.data.api.OrderApiProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderRepositoryFactory implements Factory<OrderRepositoryImpl> {
    private final Provider<OrderApiProvider> serviceProvider;
    private final Provider<OrderEntityDataMapper> orderMapperProvider;
    private final Provider<EvaluatorEntityDataMapper> evaluatorMapperProvider;
    private final Provider<DeliverOrderEntityDataMapper> deliverOrderMapperProvider;

    /**
     * 创建 OrderRepositoryFactory
     * @param serviceProvider 数据服务提供程序
     * @param orderMapperProvider 实体数据表示映射
     * @param evaluatorMapperProvider 实体数据表示映射
     * @param deliverOrderMapperProvider 实体数据表示映射
     */
    public OrderRepositoryFactory(Provider<OrderApiProvider> serviceProvider,
            Provider<OrderEntityDataMapper> orderMapperProvider, Provider<EvaluatorEntityDataMapper> evaluatorMapperProvider,
            Provider<DeliverOrderEntityDataMapper> deliverOrderMapperProvider) {
        // Each assert runs only when assertions are enabled. With them off, a null provider is
        // stored and fails only when get first dereferences it.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert orderMapperProvider != null;
        this.orderMapperProvider = orderMapperProvider;
        assert evaluatorMapperProvider != null;
        this.evaluatorMapperProvider = evaluatorMapperProvider;
        assert deliverOrderMapperProvider != null;
        this.deliverOrderMapperProvider = deliverOrderMapperProvider;
    }

    @Override
    public OrderRepositoryImpl get() {
        return newInstance();
    }

    public OrderRepositoryImpl newInstance() {
        // The providers are read in constructor parameter order, and the repository expects that
        // order: service, order mapper, evaluator mapper, deliver-order mapper.
        return new OrderRepositoryImpl(serviceProvider.get(), orderMapperProvider.get(),
                evaluatorMapperProvider.get(), deliverOrderMapperProvider.get());
    }

    /**
     * 创建 OrderRepositoryFactory
     * @param serviceProvider 数据服务提供程序
     * @param orderMapperProvider 实体数据表示映射
     * @param evaluatorMapperProvider 实体数据表示映射
     * @param deliverOrderMapperProvider 实体数据表示映射
     * @return OrderRepositoryFactory
     */
    public static Factory<OrderRepositoryImpl> create(
            Provider<OrderApiProvider> serviceProvider,
            Provider<OrderEntityDataMapper> orderMapperProvider,
            Provider<EvaluatorEntityDataMapper> evaluatorMapperProvider,
            Provider<DeliverOrderEntityDataMapper> deliverOrderMapperProvider) {
        // The return type is the interface, so callers see only Factory and cannot reach
        // newInstance directly.
        return new OrderRepositoryFactory(serviceProvider, orderMapperProvider,
                evaluatorMapperProvider, deliverOrderMapperProvider);
    }
}
