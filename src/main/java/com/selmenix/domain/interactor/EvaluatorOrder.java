/*
 * Submits an order evaluation through OrderRepository.evaluatorOrder. An order number, evaluator
 * user type, score, remark and a list of EvaEntry items are stored as fields and passed on when
 * the observable is built. setParam replaces all five values, so one instance can post evaluations
 * for different orders.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class EvaluatorOrder extends UseCase {

    private String orderNo;
    private String evaUserType;
    /**
     * The score stays a String; nothing checks its range or format before it reaches the
     * repository.
     */
    private String evaScore;
    private String evaRemark;
    private OrderRepository orderRepository;
    /**
     * Stored by reference and not copied, so edits the caller makes to the list before the
     * observable is built are included.
     */
    private List<EvaEntry> evaEntryList;

    @Inject
    public EvaluatorOrder(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrderRepository orderRepository,
                          String orderNo,
                          String evaUserType,
                          String evaScore,
                          String evaRemark,
                          List<EvaEntry> evaEntryList) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.orderNo = orderNo;
        this.evaUserType = evaUserType;
        this.evaScore = evaScore;
        this.evaRemark = evaRemark;
        this.evaEntryList = evaEntryList;
    }

    public void setParam(String orderNo,
                         String evaUserType,
                         String evaScore,
                         String evaRemark,
                         List<EvaEntry> evaEntryList) {
        this.orderNo = orderNo;
        this.evaUserType = evaUserType;
        this.evaScore = evaScore;
        this.evaRemark = evaRemark;
        this.evaEntryList = evaEntryList;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.evaluatorOrder(orderNo, evaUserType, evaScore, evaRemark, evaEntryList);
    }

}
