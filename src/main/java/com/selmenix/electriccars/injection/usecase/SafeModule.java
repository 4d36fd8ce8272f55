/*
 * Provides two ComponentScope UseCase bindings, named safe and safeRecord. Each is built from a
 * thread executor, post-execution thread and SafeRepository plus strings stored in the module. The
 * two-argument constructor fills the record strings used by SafeRecord, while SubmitSafe receives
 * the seven safeArg fields.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.SafeRecord;
import com.selmenix.domain.interactor.SubmitSafe;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.SafeRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class SafeModule {
    private String recordArgA, recordArgB;
    /**
     * Passed in A-to-G order to SubmitSafe's constructor, after the executor, thread and
     * repository.
     */
    private String safeArgA, safeArgB, safeArgC, safeArgD,
            safeArgE, safeArgF, safeArgG;

    public SafeModule(String recordArgA, String recordArgB) {
        this.recordArgA = recordArgA;
        this.recordArgB = recordArgB;
    }

    /**
     * With this constructor the record strings stay null, so safeRecordUseCase passes nulls to
     * SafeRecord.
     */
    public SafeModule() {}

    @ComponentScope
    @Provides
    @Named("safe")
    public UseCase safeUseCase(ThreadExecutor executor, PostExecutionThread thread, SafeRepository repository) {
        return new SubmitSafe(executor, thread, repository, safeArgA, safeArgB, safeArgC, safeArgD, safeArgE, safeArgF, safeArgG);
    }

    @ComponentScope
    @Provides
    @Named("safeRecord")
    public UseCase safeRecordUseCase(ThreadExecutor executor, PostExecutionThread thread, SafeRepository repository) {
        return new SafeRecord(executor, thread, repository, recordArgA, recordArgB);
    }
}
