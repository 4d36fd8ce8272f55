/*
 * Fetches a page of charge tasks through ChargeTaskRepository.getChargeTasks, filtered by task
 * number and trolley status. The filters and the pageNum/totalNum pair are held as fields. The
 * constructor sets them, setParam can replace them, and they are read when the observable is
 * built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.ChargeTaskRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetChargeTasks extends UseCase{

    private String taskNo;
    private String trolleyStatus;
    /**
     * The paging values go to the repository as given; this class does not check that they are
     * positive.
     */
    private int pageNum;
    private int totalNum;
    private ChargeTaskRepository chargeTaskRepository;

    @Inject
    public GetChargeTasks(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChargeTaskRepository chargeTaskRepository,
                          String taskNo, String trolleyStatus,
                          int pageNum, int totalNum) {
        super(threadExecutor, postExecutionThread);
        this.chargeTaskRepository = chargeTaskRepository;
        this.taskNo = taskNo;
        this.trolleyStatus = trolleyStatus;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    public void setParam(String taskNo, String trolleyStatus, int pageNum, int totalNum) {
        this.taskNo = taskNo;
        this.trolleyStatus = trolleyStatus;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chargeTaskRepository.getChargeTasks(taskNo, trolleyStatus, pageNum, totalNum);
    }
}
