/*
 * Requests a verification code for a mobile number through VerifyRepository.verification. The
 * constructor or setParam stores the mobile, code type, timestamp and signature in fields, and
 * buildUseCaseObservable passes them unchanged. Neither the timestamp nor the signature is
 * computed here, so the caller must supply both.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.VerifyRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取验证码
 */
public class GetVerification extends UseCase {

    private final VerifyRepository verifyRepository;
    private String mobile;//手机号
    private String verifyType;//验证码类型
    /**
     * Carried as a string and forwarded untouched; no format is checked here.
     */
    private String timestamp;
    private String sign;//签名

    @Inject
    public GetVerification(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           VerifyRepository verifyRepository,
                           String mobile,
                           String verifyType,
                           String timestamp,
                           String sign) {
        super(threadExecutor, postExecutionThread);
        this.verifyRepository = verifyRepository;
        this.mobile = mobile;
        this.verifyType = verifyType;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    /**
     * Replaces all four values together, so one call prepares the next request.
     */
    public void setParam(String mobile,
                         String verifyType,
                         String timestamp,
                         String sign) {
        this.mobile = mobile;
        this.verifyType = verifyType;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.verifyRepository.verification(mobile, verifyType, timestamp, sign);
    }
}
