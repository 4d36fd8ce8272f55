/*
 * Builds OrderStatusPresenter instances from eight providers, matching its constructor: six
 * use-case providers, then the order mapper and the delivery order mapper. get() and newInstance()
 * build the presenter the same way, and create is a static shortcut to the constructor. Each build
 * draws from every provider again.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.DeliverOrderModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The field order mirrors the presenter constructor. Keeping the two in step makes the argument
 * lists below easy to check.
 */
public final class OrderStatusPresenterFactory implements Factory<OrderStatusPresenter> {
    private final Provider<UseCase> cancelOrderProvider;
    private final Provider<UseCase> arriveConfirmProvider;
    private final Provider<UseCase> sendConfirmProvider;
    private final Provider<UseCase> deliverOrderDtlProvider;
    private final Provider<UseCase> evaluatorOrderProvider;
    private final Provider<UseCase> getEvaDtlOrderProvider;
    private final Provider<OrderMapper> orderMapperProvider;
    private final Provider<DeliverOrderModelDataMapper> deliverOrderMapperProvider;

    public OrderStatusPresenterFactory(Provider<UseCase> cancelOrderProvider,
                                 Provider<UseCase> arriveConfirmProvider,
                                 Provider<UseCase> sendConfirmProvider,
                                 Provider<UseCase> deliverOrderDtlProvider,
                                 Provider<UseCase> evaluatorOrderProvider,
                                 Provider<UseCase> getEvaDtlOrderProvider,
                                 Provider<OrderMapper> orderMapperProvider,
                                 Provider<DeliverOrderModelDataMapper> deliverOrderMapperProvider) {
        // These checks only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, with a NullPointerException when get() calls it.
        assert cancelOrderProvider != null;
        this.cancelOrderProvider = cancelOrderProvider;
        assert arriveConfirmProvider != null;
        this.arriveConfirmProvider = arriveConfirmProvider;
        assert sendConfirmProvider != null;
        this.sendConfirmProvider = sendConfirmProvider;
        assert deliverOrderDtlProvider != null;
        this.deliverOrderDtlProvider = deliverOrderDtlProvider;
        assert evaluatorOrderProvider != null;
        this.evaluatorOrderProvider = evaluatorOrderProvider;
        assert getEvaDtlOrderProvider != null;
        this.getEvaDtlOrderProvider = getEvaDtlOrderProvider;
        assert orderMapperProvider != null;
        this.orderMapperProvider = orderMapperProvider;
        assert deliverOrderMapperProvider != null;
        this.deliverOrderMapperProvider = deliverOrderMapperProvider;
    }

    /**
     * Calls all eight providers on each invocation. Six of the arguments share the UseCase type,
     * so a change in their order still compiles but hands, for example, the arrive-confirm use
     * case to the cancel action.
     */
    @Override
    public OrderStatusPresenter get() {
        return new OrderStatusPresenter(cancelOrderProvider.get(), arriveConfirmProvider.get(),
                sendConfirmProvider.get(), deliverOrderDtlProvider.get(), evaluatorOrderProvider.get()
                , getEvaDtlOrderProvider.get(), orderMapperProvider.get(),
                deliverOrderMapperProvider.get());
    }

    /**
     * Passes the providers through unchanged, in constructor order, and returns the new factory
     * typed as its Factory interface.
     */
    public static Factory<OrderStatusPresenter> create(Provider<UseCase> cancelOrderProvider,
                                           Provider<UseCase> arriveConfirmProvider,
                                           Provider<UseCase> sendConfirmProvider,
                                           Provider<UseCase> deliverOrderDtlProvider,
                                           Provider<UseCase> evaluatorOrderProvider,
                                           Provider<UseCase> getEvaDtlOrderProvider,
                                           Provider<OrderMapper> orderMapperProvider,
                                           Provider<DeliverOrderModelDataMapper> deliverOrderMapperProvider) {
        return new OrderStatusPresenterFactory(cancelOrderProvider, arriveConfirmProvider,
                sendConfirmProvider, deliverOrderDtlProvider, evaluatorOrderProvider,
                getEvaDtlOrderProvider, orderMapperProvider, deliverOrderMapperProvider);
    }

    /**
     * Builds a presenter exactly as get() does, with the same argument order and a fresh call to
     * every provider.
     */
    public OrderStatusPresenter newInstance() {
        return new OrderStatusPresenter(cancelOrderProvider.get(), arriveConfirmProvider.get(),
                sendConfirmProvider.get(), deliverOrderDtlProvider.get(), evaluatorOrderProvider.get(),
                getEvaDtlOrderProvider.get(), orderMapperProvider.get(), deliverOrderMapperProvider.get());
    }
}
