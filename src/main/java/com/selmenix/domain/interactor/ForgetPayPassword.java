/*
 * Resets the payment password through AccountRepository.forgetPayPassword, sending a verification
 * code and a new password held in fields. The constructor's password argument is stored as
 * newPassword, and setParam replaces both values before the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

public class ForgetPayPassword extends UseCase {

    private final AccountRepository accountRepository;
    private String newPassword;
    private String verifyCode;

    @Inject
    public ForgetPayPassword(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository, String verifyCode, String password) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.newPassword = password;
        this.verifyCode = verifyCode;
    }

    /**
     * Takes the new password first, while the constructor and the repository call take the
     * verification code first.
     */
    public void setParam(String newPassword, String verifyCode) {
        this.newPassword = newPassword;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return accountRepository.forgetPayPassword(verifyCode, newPassword);
    }
}
