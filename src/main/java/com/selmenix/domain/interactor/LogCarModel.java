/*
 * Queries car model information from CarRepository.logCarModel using four string filters: compId,
 * channel, prodModeId and city. The constructor sets the filters in mutable fields, and setParam
 * replaces them together. buildUseCaseObservable reads them only when called, so a reused instance
 * sends whatever setParam stored last.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CarRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 车型信息查询
 */
public class LogCarModel extends UseCase {

    private CarRepository mCarRepository;
    private String compId;// 查询类型
    private String channel;// 渠道
    private String prodModeId;// 转售方式
    private String city;// 城市

    @Inject
    public LogCarModel(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       CarRepository carRepository,
                       String compId,
                       String channel,
                       String prodModeId,
                       String city) {
        super(threadExecutor, postExecutionThread);

        this.mCarRepository = carRepository;
        this.compId = compId;
        this.channel = channel;
        this.prodModeId = prodModeId;
        this.city = city;
    }
    /**
     * Sets all four filters in one call; any left null are still forwarded as null.
     */
    public void setParam(String compId, String channel, String prodModeId, String city) {
        this.compId = compId;
        this.channel = channel;
        this.prodModeId = prodModeId;
        this.city = city;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        return mCarRepository.logCarModel(compId, channel, prodModeId, city);
    }
}
