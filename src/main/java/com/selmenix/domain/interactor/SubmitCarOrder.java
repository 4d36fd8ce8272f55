/*
 * Submits a car rental order: eleven request values are held in fields, set by the injected
 * constructor and replaceable through setParam, and buildUseCaseObservable passes them unchanged
 * to OrderRepository.submitOrder. UseCase.execute calls buildUseCaseObservable each time it runs,
 * so the request uses whatever the fields hold at that moment. A setParam call therefore only
 * takes effect if it comes before execute.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.OrderRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 租车下单
 */
public class SubmitCarOrder extends UseCase {
    private OrderRepository orderRepository;
    private String equipId;
    private String modelId;
    /**
     * rentNo is the only numeric value and is forwarded as an int with no range check here, so
     * zero or negative counts reach the repository as given.
     */
    private int rentNo;
    private String applyMode;
    private String rentType;
    private String publicAffF;
    private String userRreason;
    private String pttrcTime;
    private String prtrcTime;
    private String qcRtId;
    private String hcRtId;


    @Inject
    public SubmitCarOrder(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          OrderRepository orderRepository,
                          String equipId, String modelId,int rentNo, String applyMode, String rentType,
                          String publicAffF, String userRreason, String pttrcTime, String prtrcTime,
                          String qcRtId, String hcRtId) {
        super(threadExecutor, postExecutionThread);
        this.orderRepository = orderRepository;
        this.equipId = equipId;
        this.modelId = modelId;
        this.rentNo = rentNo;
        this.applyMode = applyMode;
        this.rentType = rentType;
        this.publicAffF = publicAffF;
        this.userRreason = userRreason;
        this.pttrcTime = pttrcTime;
        this.prtrcTime = prtrcTime;
        this.qcRtId = qcRtId;
        this.hcRtId = hcRtId;
    }

    public void setParam(String equipId, String modelId, int rentNo, String applyMode, String rentType, String publicAffF,
                         String userRreason, String pttrcTime, String prtrcTime, String qcRtId, String hcRtId){
        this.equipId = equipId;
        this.modelId = modelId;
        this.rentNo = rentNo;
        this.applyMode = applyMode;
        this.rentType = rentType;
        this.publicAffF = publicAffF;
        this.userRreason = userRreason;
        this.pttrcTime = pttrcTime;
        this.prtrcTime = prtrcTime;
        this.qcRtId = qcRtId;
        this.hcRtId = hcRtId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The argument order must match submitOrder's parameter list exactly; every argument
        // except rentNo is a String, so swapping two of them still compiles but sends the wrong
        // values.
        return orderRepository.submitOrder(equipId,modelId,rentNo,applyMode,rentType,publicAffF,userRreason,
                                           pttrcTime,prtrcTime,qcRtId,hcRtId);
    }
}
