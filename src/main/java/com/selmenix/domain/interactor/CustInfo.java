/*
 * Sends a name and a sex value to AccountRepository.custInfo as a use case; both come from the
 * constructor or a later setParam and are read only when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

public class CustInfo extends UseCase {

    /**
     * Final and set once; only name and sex can be reassigned between runs.
     */
    private final AccountRepository accountRepository;
    private String sex;
    private String name;

    @Inject
    public CustInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository, String name, String sex) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.name = name;
        this.sex = sex;
    }

    public void setParam(String name, String sex) {
        this.name = name;
        this.sex = sex;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return accountRepository.custInfo(sex, name);
    }

}
