/*
 * Submits a payment through PayRepository.balance with reqType, transactionChannel, payAmount,
 * orgCode and operNo. The constructor sets the five strings and setParam replaces them together.
 * buildUseCaseObservable forwards them in that order at call time.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.PayRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 充币支付
 */
public class Payment extends UseCase {

    private PayRepository payRepository;
    private String reqType;//交易类型
    private String transactionChannel;//操作渠道
    /**
     * The amount is a string, so no parsing, rounding or range check happens here. For example,
     * "100.00" goes through exactly as given.
     */
    private String payAmount;//交易金额
    private String orgCode;//所属部门
    private String operNo;//操作人员

    @Inject
    public Payment(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     PayRepository payRepository,
                     String reqType,
                     String transactionChannel,
                     String payAmount,
                     String orgCode,
                   String operNo) {
        super(threadExecutor, postExecutionThread);

        this.payRepository = payRepository;
        this.reqType = reqType;
        this.transactionChannel = transactionChannel;
        this.payAmount = payAmount;
        this.orgCode = orgCode;
        this.operNo = operNo;
    }
    /**
     * All five parameters are strings, so a swapped pair still compiles. Keep the order reqType,
     * transactionChannel, payAmount, orgCode, operNo.
     */
    public void setParam(String reqType,
                         String transactionChannel,
                         String payAmount,
                         String orgCode,
                         String operNo) {
        this.reqType = reqType;
        this.transactionChannel = transactionChannel;
        this.payAmount = payAmount;
        this.orgCode = orgCode;
        this.operNo = operNo;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        return payRepository.balance(reqType, transactionChannel, payAmount, orgCode, operNo);
    }
}
