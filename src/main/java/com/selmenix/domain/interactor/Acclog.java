/*
 * Fetches account ledger entries. The constructor and setParam store pageNum and totalNum, and
 * buildUseCaseObservable hands both to PayRepository.acclog when it is called.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.PayRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.Acclog.java
 * <p>
 * 账户流水
 */
public class Acclog extends UseCase {

    private PayRepository mPayRepository;

    private int pageNum;
    private int totalNum;


    @Inject
    public Acclog(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                  PayRepository accountRepository, int pageNum, int totalNum) {
        super(threadExecutor, postExecutionThread);
        mPayRepository = accountRepository;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    /**
     * The fields are read only when the observable is built, so call this first for new values to
     * take effect; zero or negative numbers reach the repository unchanged.
     */
    public void setParam(int pageNum, int totalNum) {
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mPayRepository.acclog(pageNum,totalNum);
    }
}
