/*
 * Requests account information from AccountRepository.accountInfo with no arguments, so every
 * build makes the same call and there is nothing to set beforehand.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetAccountInfo extends UseCase {

    private final AccountRepository accountRepository;

    @Inject
    public GetAccountInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return accountRepository.accountInfo();
    }
}
