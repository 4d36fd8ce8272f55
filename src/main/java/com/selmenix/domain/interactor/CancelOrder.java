/*
 * Cancels one order by passing the stored orderNo to OrderRepository.orderCancel when the
 * observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.CancelOrder.java
 * <p>
 * 取消订单
 */
public class CancelOrder extends UseCase {

    private OrderRepository orderRepository;

    private String orderNo;

    @Inject
    public CancelOrder(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrderRepository orderRepository,
                       String orderNo) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.orderNo = orderNo;
    }

    /**
     * Changes the order that the next build targets; an observable already built keeps the call it
     * made with the earlier number.
     */
    public void setParam(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.orderCancel(orderNo);
    }
}
