/*
 * Requests account information without parameters, returning AccountRepository.accountInfo()
 * unchanged whenever the UseCase base builds its observable.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.AccountInfo.java
 * <p>
 * 账户信息
 */
public class AccountInfo extends UseCase {
    private final AccountRepository accountRepository;


    @Inject
    public AccountInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       AccountRepository accountRepository) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
    }

    /**
     * The repository field is final and is set once in the constructor, so every build goes to the
     * same repository instance.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return this.accountRepository.accountInfo();
    }
}
