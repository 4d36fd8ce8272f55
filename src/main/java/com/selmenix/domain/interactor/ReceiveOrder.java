/*
 * Claims an order by passing its order number to OrderRepository.receiveOrder. The number comes
 * from the constructor or setParam and is read when buildUseCaseObservable is called. The
 * constructor has no @Inject annotation, so constructor injection alone does not create it.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import rx.Observable;

/**
 * 认领订单
 */
public class ReceiveOrder extends UseCase{
    private OrderRepository orderRepository;
    private String orderNo;//订单编号

    public ReceiveOrder(ThreadExecutor threadExecutor,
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
        return orderRepository.receiveOrder(orderNo);
    }
}
