/*
 * Builds OrderActionPresenter instances from six providers, matching its constructor: four
 * use-case providers and two mapper providers. get() and newInstance() build the presenter the
 * same way. create is a static shortcut to the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.DeliverOrderModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderActionPresenterFactory implements Factory<OrderActionPresenter> {

    private final Provider<UseCase> cancelOrderProvider;
    private final Provider<UseCase> deliverOrderDtlProvider;
    private final Provider<UseCase> evaluatorOrderProvider;
    private final Provider<UseCase> getEvaDtlOrderProvider;
    private final Provider<OrderMapper> orderMapperProvider;
    private final Provider<DeliverOrderModelDataMapper> deliverOrderMapperProvider;

    public OrderActionPresenterFactory(Provider<UseCase> cancelOrderProvider,
                                 Provider<UseCase> deliverOrderDtlProvider,
                                 Provider<UseCase> evaluatorOrderProvider,
                                 Provider<UseCase> getEvaDtlOrderProvider,
                                 Provider<OrderMapper> orderMapperProvider,
                                 Provider<DeliverOrderModelDataMapper> deliverOrderMapperProvider) {
        // These checks only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored as it is and fails later, with a NullPointerException in get().
        assert cancelOrderProvider != null;
        this.cancelOrderProvider = cancelOrderProvider;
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
     * Calls every provider each time, so each presenter gets whatever those providers return at
     * that moment. Arguments must follow the constructor order. Because four of them share the
     * UseCase type, swapping two still compiles but wires the wrong use case to an action.
     */
    @Override
    public OrderActionPresenter get() {
        return new OrderActionPresenter(cancelOrderProvider.get(), deliverOrderDtlProvider.get()
                , evaluatorOrderProvider.get(), getEvaDtlOrderProvider.get(), orderMapperProvider.get(),
                deliverOrderMapperProvider.get());
    }

    /**
     * Passes the providers through unchanged, in the same order the constructor expects.
     */
    public static Factory<OrderActionPresenter> create(Provider<UseCase> cancelOrderProvider,
                                           Provider<UseCase> deliverOrderDtlProvider,
                                           Provider<UseCase> evaluatorOrderProvider,
                                           Provider<UseCase> getEvaDtlOrderProvider,
                                           Provider<OrderMapper> orderMapperProvider,
                                           Provider<DeliverOrderModelDataMapper> deliverOrderMapperProvider) {
        return new OrderActionPresenterFactory(cancelOrderProvider, deliverOrderDtlProvider,
                evaluatorOrderProvider, getEvaDtlOrderProvider, orderMapperProvider,
                deliverOrderMapperProvider);
    }

    /**
     * Builds a presenter exactly as get() does, drawing again from every provider.
     */
    public OrderActionPresenter newInstance() {
        return new OrderActionPresenter(cancelOrderProvider.get(), deliverOrderDtlProvider.get(),
                evaluatorOrderProvider.get(), getEvaDtlOrderProvider.get(), orderMapperProvider.get(),
                deliverOrderMapperProvider.get());
    }
}
