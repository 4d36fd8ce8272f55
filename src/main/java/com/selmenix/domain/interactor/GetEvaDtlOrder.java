/*
 * Fetches a page of evaluation details through OrderRepository.evaDtlOrder, filtered by order
 * number, station id and evaluator user type. The values come from the constructor or from
 * setParam and are read only when the observable is built, so a setParam call before building
 * changes the next request.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetEvaDtlOrder extends UseCase {

    private String orderNo;
    private String stationId;
    private String evaUserType;
    /**
     * pageNum and totalNum reach the repository unchanged; to load the next page, call setParam
     * with a new pageNum and then build again.
     */
    private int pageNum;
    private int totalNum;
    private OrderRepository orderRepository;

    @Inject
    public GetEvaDtlOrder(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrderRepository  orderRepository,
                          String orderNo, String stationId,
                          String evaUserType, int pageNum, int totalNum) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.orderNo = orderNo;
        this.stationId = stationId;
        this.evaUserType = evaUserType;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.evaDtlOrder(orderNo, stationId, evaUserType, pageNum, totalNum);
    }

    public void setParam(String orderNo, String stationId, String evaUserType, int pageNum, int totalNum){
        this.orderNo = orderNo;
        this.stationId = stationId;
        this.evaUserType = evaUserType;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }
}
