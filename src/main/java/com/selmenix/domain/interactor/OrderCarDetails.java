/*
 * Fetches details for one order number through OrderRepository.orderCarDetails. The constructor or
 * setParam sets the number, and buildUseCaseObservable reads it when called. One instance can
 * therefore serve several lookups if setParam precedes each build.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 咨询订单详情
 */
public class OrderCarDetails extends UseCase {

    private OrderRepository orderRepository;
    private String orderNo;//订单编号

    @Inject
    public OrderCarDetails(ThreadExecutor threadExecutor,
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
        return orderRepository.orderCarDetails(orderNo);
    }
}
