/*
 * Cancels an assigned charge task by forwarding the stored taskNo and cancelRemark to
 * ChargeTaskRepository.cancelChargeTask when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.ChargeTaskRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.CancelChargeTask.java
 * <p>
 * 指派任务取消
 */
public class CancelChargeTask extends UseCase {
    private ChargeTaskRepository chargeTaskRepository;
    private String taskNo;
    private String cancelRemark;

    @Inject
    public CancelChargeTask(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           ChargeTaskRepository chargeTaskRepository, String taskNo, String cancelRemark) {
        super(threadExecutor, postExecutionThread);
        this.chargeTaskRepository = chargeTaskRepository;
        this.taskNo = taskNo;
        this.cancelRemark = cancelRemark;
    }

    /**
     * Both parameters are Strings, so swapping taskNo and cancelRemark compiles but sends the
     * remark as the task number; the values take effect only on the next build.
     */
    public void setParam(String taskNo, String cancelRemark) {
        this.taskNo = taskNo;
        this.cancelRemark = cancelRemark;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chargeTaskRepository.cancelChargeTask(taskNo, cancelRemark);
    }
}
