/*
 * Fetches certificate information without parameters by returning AccountRepository.cert() each
 * time the UseCase base builds its observable.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.CertInfo.java
 * <p>
 * 证件信息
 */
public class CertInfo extends UseCase {
    private final AccountRepository accountRepository;


    @Inject
    public CertInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    AccountRepository accountRepository) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
    }

    /**
     * There is nothing to set, so each build makes the same call on the same final repository.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return this.accountRepository.cert();
    }
}
