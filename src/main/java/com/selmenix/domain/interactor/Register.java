/*
 * Registers an account through AccountRepository.register with accRegistChannel, password, mobile,
 * verifyCode and invitationCode. Values come from the constructor or from setParam, which replaces
 * all five. buildUseCaseObservable forwards the fields unchanged at the moment it is called.
 * Nothing here links verifyCode to an earlier GetVerification or SMSVerify call.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 注册
 */
public class Register extends UseCase {

    private final AccountRepository accountRepository;
    private String accRegistChannel;// 注册渠道
    private String password;
    private String mobile;
    private String verifyCode;
    /**
     * Forwarded even when null or empty, so a missing invitation code is left to the repository to
     * handle.
     */
    private String invitationCode;

    @Inject
    public Register(ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread,
                   AccountRepository accountRepository,
                   String accRegistChannel,
                   String password,
                   String mobile,
                   String verifyCode,
                   String invitationCode) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.accRegistChannel = accRegistChannel;
        this.password = password;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.invitationCode = invitationCode;
    }

    /**
     * Parameter order matches the register call, and all five are strings, so a swapped pair still
     * compiles.
     */
    public void setParam(String accRegistChannel,
                         String password,
                         String mobile,
                         String verifyCode,
                         String invitationCode) {
        this.accRegistChannel = accRegistChannel;
        this.password = password;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.invitationCode = invitationCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.accountRepository.register(accRegistChannel, password, mobile, verifyCode, invitationCode);
    }
}
