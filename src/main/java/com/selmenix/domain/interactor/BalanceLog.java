/*
 * Fetches balance log entries for one customer. custNo, pageNum and totalNum are set by the
 * constructor or setParam and are forwarded to PayRepository.balanceLog in that same order.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.PayRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名: com.selmenix.domain.interactor
 * 路径: com.selmenix.domain.interactor.BalanceLog.java
 * <p>
 * 余额流水
 */
public class BalanceLog extends UseCase {

    private PayRepository mPayRepository;

    private String custNo;
    private int pageNum;
    private int totalNum;


    @Inject
    public BalanceLog(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                      PayRepository accountRepository, String custNo, int pageNum, int totalNum) {
        super(threadExecutor, postExecutionThread);
        mPayRepository = accountRepository;
        this.custNo = custNo;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    /**
     * The new values apply only to observables built after this call; none of them is checked, so
     * a null custNo or a page number of zero goes straight to the repository.
     */
    public void setParam(String custNo, int pageNum, int totalNum) {
        this.custNo = custNo;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mPayRepository.balanceLog(custNo, pageNum, totalNum);
    }
}
