/*
 * Retrieves operation records for a task through SafeRepository.safeRecord, filtered by taskNo and
 * safeStatus. The constructor stores the two values or setParam replaces them, and
 * buildUseCaseObservable passes them in that order when invoked. setParam must therefore precede a
 * build for a new task to be queried.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.SafeRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取保险操作记录
 */
public class SafeRecord extends UseCase {

    private SafeRepository mSafeRepository;
    private String taskNo;// 任务编号
    /**
     * No allowed-value check is made here; the string goes straight to the repository.
     */
    private String safeStatus;

    @Inject
    public SafeRecord(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          SafeRepository safeRepository,
                          String taskNo,
                          String safeStatus) {
        super(threadExecutor, postExecutionThread);

        this.mSafeRepository = safeRepository;
        this.taskNo = taskNo;
        this.safeStatus = safeStatus;
    }
    public void setParam(String taskNo, String safeStatus) {
        this.taskNo = taskNo;
        this.safeStatus = safeStatus;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mSafeRepository.safeRecord(taskNo, safeStatus);
    }
}
