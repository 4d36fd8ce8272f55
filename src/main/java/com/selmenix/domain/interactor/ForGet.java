/*
 * Resets an account password through AccountRepository.forget, sending a verification code, a new
 * password and a mobile number. The constructor takes only the code and the password; mobile is
 * set only through setParam, which also replaces the other two. All three are read when the
 * observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

public class ForGet extends UseCase {

    private String password;
    private String verifyCode;
    private String mobile;
    private final AccountRepository accountRepository;

    @Inject
    public ForGet(ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread,
                  AccountRepository accountRepository,
                  String verifyCode,
                  String password) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    /**
     * This parameter order (password, verifyCode, mobile) differs from the order sent to the
     * repository, so callers must follow this signature rather than the repository's.
     */
    public void setParam(String password, String verifyCode, String mobile){
        this.password = password;
        this.verifyCode = verifyCode;
        this.mobile = mobile;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return accountRepository.forget(verifyCode, password, mobile);
    }

}
