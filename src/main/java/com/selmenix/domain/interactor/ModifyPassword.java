/*
 * Changes the account password by passing an old and a new password to
 * AccountRepository.modifyPassword. Both are set at construction or replaced by setParam, and they
 * are read only when buildUseCaseObservable runs. No account identifier is passed from here.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 修改密码
 */
public class ModifyPassword extends UseCase {

    private final AccountRepository accountRepository;
    private String oldPassword;
    private String newPassword;

    @Inject
    public ModifyPassword(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                            AccountRepository accountRepository,
                            String oldPassword,
                            String newPassword) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    /**
     * Both strings share a type, so the compiler does not catch them passed in reverse order; the
     * old password comes first.
     */
    public void setParam(String oldPassword,
                         String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.accountRepository.modifyPassword(oldPassword, newPassword);
    }
}
