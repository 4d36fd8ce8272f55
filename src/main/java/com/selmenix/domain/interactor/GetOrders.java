/*
 * Wraps a paged order query as a use case. The constructor fills the five query values into
 * fields, and setParam replaces them. buildUseCaseObservable hands whatever the fields hold at
 * that moment to OrderRepository.orders. The fields are read only when the observable is built, so
 * a caller reusing one instance must call setParam before each build, or the previous query values
 * are sent again.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 订单管理
 */
public class GetOrders extends UseCase {

    private OrderRepository orderRepository;
    private String orderNo;//订单编号
    private String orderStatus;//订单状态
    private String orderType;//订单类型
    private int pageNum;//当前页码
    private int totalNum;//每页数量

    @Inject
    public GetOrders(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     OrderRepository orderRepository,
                     String orderNo,
                     String orderStatus,
                     String orderType,
                     int pageNum,
                     int totalNum) {
        super(threadExecutor, postExecutionThread);

        this.orderRepository = orderRepository;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.orderType = orderType;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }
    /**
     * Overwrites all five query values at once. Nothing is validated, so null strings or a zero or
     * negative page are passed on to the repository as given.
     */
    public void setParam(String orderNo,
                         String orderStatus,
                         String orderType,
                         int pageNum,
                         int totalNum) {
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.orderType = orderType;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.orders(orderNo, orderStatus, orderType, pageNum, totalNum);
    }
}
