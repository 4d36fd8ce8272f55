/*
 * Reports a fault for one order by passing the stored orderNo to ChargeRepository.chargeSetbacks
 * when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.ChargeRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.ChargeSetbacks.java
 * <p>
 * 故障反馈
 */
public class ChargeSetbacks extends UseCase {

    private ChargeRepository chargeRepository;

    private String orderNo;

    @Inject
    public ChargeSetbacks(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChargeRepository chargeRepository,
                          String orderNo) {
        super(threadExecutor, postExecutionThread);
        this.chargeRepository = chargeRepository;
        this.orderNo = orderNo;
    }

    /**
     * Only observables built after this call see the new number; null or empty values are
     * forwarded unchecked.
     */
    public void setParam(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chargeRepository.chargeSetbacks(orderNo);
    }
}
