/*
 * Confirms that a delivery has arrived for one order by passing the stored orderNo to
 * OrderRepository.deliverArriveConfirm when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名: com.selmenix.domain.interactor
 * 路径: com.selmenix.domain.interactor.ArriveConfirm.java
 * <p>
 * 配送到达确认
 */
public class ArriveConfirm extends UseCase {

    private OrderRepository orderRepository;

    private String orderNo;


    @Inject
    public ArriveConfirm(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrderRepository orderRepository,
                         String orderNo) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.orderNo = orderNo;
    }

    /**
     * Overwrites the order number read by the next build, so one instance can be reused for
     * another order as long as this runs before that build.
     */
    public void setParam(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.deliverArriveConfirm(orderNo);
    }
}
