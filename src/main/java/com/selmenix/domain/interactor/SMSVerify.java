/*
 * Checks an SMS verification code by sending the mobile number and code to
 * VerifyRepository.verificationVerify. The constructor or setParam sets both values, and they are
 * read at build time. Nothing here compares the code locally, so the outcome rests on what the
 * repository's observable emits.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.VerifyRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 短信验证接口
 */
public class SMSVerify extends UseCase {

    private final VerifyRepository verifyRepository;
    private String mobile;//手机号
    private String verifyCode;//验证码

    @Inject
    public SMSVerify(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           VerifyRepository verifyRepository,
                           String mobile,
                           String verifyCode) {
        super(threadExecutor, postExecutionThread);
        this.verifyRepository = verifyRepository;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }

    /**
     * Mobile comes first and code second; both are strings, so a swap still compiles.
     */
    public void setParam(String mobile,
                         String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.verifyRepository.verificationVerify(mobile, verifyCode);
    }
}
