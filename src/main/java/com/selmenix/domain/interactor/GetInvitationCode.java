/*
 * Requests an invitation code from AccountRepository.getInvitationCode; no arguments are involved,
 * so every build makes the same call and the class needs no setter.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetInvitationCode extends UseCase {

    private final AccountRepository accountRepository;

    @Inject
    public GetInvitationCode(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return accountRepository.getInvitationCode();
    }
}
