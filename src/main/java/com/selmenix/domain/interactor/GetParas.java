/*
 * Fetches data for a single parasCode from AccountRepository.paras. The code comes from the
 * constructor and can be swapped with setParam before the observable is built, since
 * buildUseCaseObservable reads the field at call time.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetParas extends UseCase {

    private final AccountRepository accountRepository;

    /**
     * Package-private and not final, so code in the same package can change it directly, not only
     * through setParam.
     */
    String parasCode;

    @Inject
    public GetParas(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      AccountRepository accountRepository,
                      String parasCode) {
        super(threadExecutor, postExecutionThread);
        this.accountRepository = accountRepository;
        this.parasCode = parasCode;
    }

    public void setParam(String parasCode) {
        this.parasCode = parasCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.accountRepository.paras(parasCode);
    }
}
