/*
 * Sends a checkFlag and a payment password to PayRepository.payCode. The constructor or setParam
 * sets both values in mutable fields, and buildUseCaseObservable forwards them unchanged. The
 * password travels as the string it was given, with no transformation here.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.PayRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 充电认证接口
 */
public class PayCode extends UseCase {

    private PayRepository mPayRepository;
    private String checkFlag;//验证方式
    private String payPwd;//支付密码

    @Inject
    public PayCode(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     PayRepository payRepository,
                     String checkFlag,
                     String payPwd) {
        super(threadExecutor, postExecutionThread);

        this.mPayRepository = payRepository;
        this.checkFlag = checkFlag;
        this.payPwd = payPwd;
    }
    /**
     * Replaces both values together: the flag first, the password second.
     */
    public void setParam(String checkFlag, String payPwd) {
        this.checkFlag = checkFlag;
        this.payPwd = payPwd;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mPayRepository.payCode(checkFlag, payPwd);
    }
}
