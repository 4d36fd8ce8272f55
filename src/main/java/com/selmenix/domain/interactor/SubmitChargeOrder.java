/*
 * Submits a charging order: four String values from the constructor or setParam are kept in fields
 * and passed to OrderRepository.submitChargeOrder when UseCase.execute builds the observable. The
 * latest setParam call before execute decides what is sent.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 充电下单
 */
public class SubmitChargeOrder extends UseCase {
    private OrderRepository orderRepository;
    private String equipId;
    private String applyMode;
    private String tariffType;
    private String planChargeAmt;


    @Inject
    public SubmitChargeOrder(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             OrderRepository orderRepository,
                             String applyMode, String equipId, String tariffType, String planChargeAmt) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.equipId = equipId;
        this.applyMode = applyMode;
        this.tariffType = tariffType;
        this.planChargeAmt = planChargeAmt;
    }

    /**
     * Takes applyMode before equipId, the same order as the constructor and submitChargeOrder but
     * not the field order; both are Strings, so callers must keep that order or the two values are
     * silently swapped.
     */
    public void setParam(String applyMode, String equipId, String tariffType, String planChargeAmt){
        this.equipId = equipId;
        this.applyMode = applyMode;
        this.tariffType = tariffType;
        this.planChargeAmt = planChargeAmt;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.submitChargeOrder(applyMode, equipId, tariffType, planChargeAmt);
    }
}
