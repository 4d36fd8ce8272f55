/*
 * Queries delivery orders page by page through OrderRepository.myDeliverOrder, filtered by order
 * number, order status and deliverStatus. The constructor stores the first query, and setParam
 * replaces all five values. buildUseCaseObservable reads them at call time, so paging forward
 * means calling setParam with the next pageNum before building again. The constructor has no
 * @Inject annotation, so constructor injection alone does not create it.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import rx.Observable;

/**
 * 发货订单查询
 */
public class MyDeliverOrder extends UseCase {
    private OrderRepository orderRepository;

    private String orderNo;//订单编号
    private String orderStatus;//订单状态
    private String deliverStatus;//发货状态
    /**
     * Both paging values are ints and cannot be null; zero or a negative number is forwarded as
     * is.
     */
    private int pageNum;//当前页数
    private int totalNum;//每页数量

    public MyDeliverOrder(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             OrderRepository orderRepository,
                             String orderNo,
                             String orderStatus,
                             String deliverStatus,
                             int pageNum,
                             int totalNum) {
        super(threadExecutor, postExecutionThread);

        this.orderRepository = orderRepository;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.deliverStatus = deliverStatus;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }
    public void setParam(String orderNo,
                         String orderStatus,
                         String deliverStatus,
                         int pageNum,
                         int totalNum) {
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.deliverStatus = deliverStatus;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.myDeliverOrder(orderNo, orderStatus, deliverStatus , pageNum, totalNum);
    }
}
