/*
 * Fetches cash log entries for one customer. custNo, pageNum and totalNum come from the
 * constructor or setParam and are forwarded in that order to PayRepository.cashlog when the
 * observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.PayRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名: com.selmenix.domain.interactor
 * 路径: com.selmenix.domain.interactor.Cashlog.java
 * <p>
 * 现金流水
 */
public class Cashlog extends UseCase {

    private PayRepository mPayRepository;

    private String custNo;
    private int pageNum;
    private int totalNum;


    @Inject
    public Cashlog(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                   PayRepository accountRepository, String custNo, int pageNum, int totalNum) {
        super(threadExecutor, postExecutionThread);
        mPayRepository = accountRepository;
        this.custNo = custNo;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    /**
     * Call this before the build so that a new customer or page is used; the values are stored
     * unchecked and override the previous ones.
     */
    public void setParam(String custNo, int pageNum, int totalNum) {
        this.custNo = custNo;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mPayRepository.cashlog(custNo, pageNum, totalNum);
    }
}
