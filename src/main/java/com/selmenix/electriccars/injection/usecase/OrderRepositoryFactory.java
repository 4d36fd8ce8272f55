/*
 * Turns AppModule.provideOrderRepository into a Factory<OrderRepository>: every get pulls an
 * OrderRepositoryImpl from its provider, hands it to the module, and throws if the module returns
 * null.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.data.repository.OrderRepositoryImpl;
import com.selmenix.domain.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {
    private final AppModule module;
    private final Provider<OrderRepositoryImpl> dataSourceProvider;

    /**
     * The asserts only guard the arguments when JVM assertions are enabled.
     */
    public OrderRepositoryFactory(AppModule module, Provider<OrderRepositoryImpl> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public OrderRepository get() {
        return provideOrderRepository();
    }

    /**
     * Repeats the full lookup on each call, so whether callers share one repository depends on
     * dataSourceProvider and on any scoping wrapper.
     */
    public OrderRepository provideOrderRepository() {
        return Preconditions.checkNotNull(
                module.provideOrderRepository(dataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderRepository> create(AppModule module, Provider<OrderRepositoryImpl> dataSourceProvider) {
        return new OrderRepositoryFactory(module, dataSourceProvider);
    }
}
