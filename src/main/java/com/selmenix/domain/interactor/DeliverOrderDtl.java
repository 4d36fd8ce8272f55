/*
 * Fetches the details of one delivery order by its order number through
 * OrderRepository.deliverOderDtl. The number is set in the constructor and can be replaced with
 * setParam, which must happen before the observable is built for the new number to be used.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeliverOrderDtl extends UseCase {

    private String orderNo;
    private OrderRepository orderRepository;

    @Inject
    public DeliverOrderDtl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrderRepository  orderRepository,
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
        return orderRepository.deliverOderDtl(orderNo);
    }

}
