/*
 * Creates an assigned charge task. Seven String fields (planTime, equipNo, modelName, address,
 * lon, lat, remark) are captured by the constructor or setParam and forwarded in that order to
 * ChargeTaskRepository.chargeTask when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.ChargeTaskRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.ChargeTask.java
 * <p>
 * 指派任务
 */
public class ChargeTask extends UseCase {
    private ChargeTaskRepository chargeTaskRepository;
    private String planTime;
    private String equipNo;
    private String modelName;
    private String address;
    /**
     * lon and lat are unparsed Strings that pass through as given, so any format check has to
     * happen before they are set.
     */
    private String lon;
    private String lat;
    private String remark;

    @Inject
    public ChargeTask(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    ChargeTaskRepository chargeTaskRepository, String planTime, String equipNo, String modelName, String address,
                      String lon, String lat, String remark) {
        super(threadExecutor, postExecutionThread);
        this.chargeTaskRepository = chargeTaskRepository;
        this.planTime = planTime;
        this.equipNo = equipNo;
        this.modelName = modelName;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.remark = remark;
    }

    /**
     * Every parameter is a String, so any two can be swapped without a compile error; keep this
     * order, since the repository call relies on it position by position.
     */
    public void setParam(String planTime, String equipNo, String modelName, String address, String lon, String lat, String remark) {
        this.planTime = planTime;
        this.equipNo = equipNo;
        this.modelName = modelName;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.remark = remark;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the fields at build time, so the values from the latest setParam, or from the
        // constructor if it has never been called, are the ones sent.
        return chargeTaskRepository.chargeTask(planTime, equipNo, modelName, address, lon, lat, remark);
    }
}
