/*
 * Sends a user-entered invitation code to AccountRepository.upLoadInvitationCode; the code comes
 * from the constructor, can be replaced with setParams before execute, and is read when
 * UseCase.execute builds the observable.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 上传邀请码
 */
public class UpLoadInvitationCode extends UseCase {
    /**
     * This field is final, unlike the code, so setParams can change what is sent but never which
     * repository receives it.
     */
    private final AccountRepository accountRepository;
    private String invitationCode;

    @Inject
    public UpLoadInvitationCode(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                AccountRepository accountRepository, String invite){
        super(threadExecutor, postExecutionThread);
        this.invitationCode = invite;
        this.accountRepository = accountRepository;
    }

    public void setParams(String invite){
        this.invitationCode = invite;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.accountRepository.upLoadInvitationCode(invitationCode);
    }
}
