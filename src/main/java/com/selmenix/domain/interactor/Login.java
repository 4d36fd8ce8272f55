/*
 * Logs in through AccountRepository.login with a login channel, IP address, password, mobile
 * number and custType. The constructor sets the five values and setParam replaces them.
 * buildUseCaseObservable passes them unchanged at call time, and nothing here hashes, trims or
 * validates the password or mobile.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 登录
 */
public class Login extends UseCase {

    private final AccountRepository accountRepository;
    private String loginChannel;
    private String ipAddress;
    private String password;
    private String mobile;
    private String custType;

    @Inject
    public Login(ThreadExecutor threadExecutor,
                 PostExecutionThread postExecutionThread,
                 AccountRepository accountRepository,
                 String loginChannel,
                 String ipAddress,
                 String password,
                 String mobile,
                 String custType) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.loginChannel = loginChannel;
        this.ipAddress = ipAddress;
        this.password = password;
        this.mobile = mobile;
        this.custType = custType;
    }

    /**
     * Adjacent parameters share the String type, so swapping password and mobile still compiles.
     * The order here is the order sent to login.
     */
    public void setParam(String loginChannel,
                         String ipAddress,
                         String password,
                         String mobile,
                         String custType) {
        this.loginChannel = loginChannel;
        this.ipAddress = ipAddress;
        this.password = password;
        this.mobile = mobile;
        this.custType = custType;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.accountRepository.login(loginChannel, ipAddress, password, mobile, custType);
    }
}
