/*
 * Confirms shipment of an order by passing its order number to OrderRepository.deliverSendConfirm.
 * The number is set at construction or through setParam, and buildUseCaseObservable reads it when
 * called. setParam must therefore come first when one instance confirms a different order.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 运维发货
 */
public class SendConfirm extends UseCase {

    private OrderRepository orderRepository;
    private String orderNo;

    @Inject
    public SendConfirm(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       OrderRepository orderRepository,
                       String orderNo) {
        super(threadExecutor, postExecutionThread);

        this.orderRepository = orderRepository;
        this.orderNo = orderNo;
    }

    public void setParam(String orderNo) {
        this.orderNo = orderNo;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.deliverSendConfirm(orderNo);
    }
}
