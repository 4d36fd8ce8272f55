/*
 * Fetches the details of one charge order by passing the stored orderNo to
 * OrderRepository.chargeOrderDtl when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名: com.selmenix.domain.interactor
 * 路径: com.selmenix.domain.interactor.ChargeOrderDtl.java
 * <p>
 * 充电订单详情
 */
public class ChargeOrderDtl extends UseCase {

    private OrderRepository orderRepository;

    private String orderNo;

    @Inject
    public ChargeOrderDtl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrderRepository orderRepository,
                          String orderNo) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.orderNo = orderNo;
    }

    /**
     * Replaces the order number that the next build uses, so one instance can load the details of
     * different orders, one build at a time.
     */
    public void setParam(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.chargeOrderDtl(orderNo);
    }
}
