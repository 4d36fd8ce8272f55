/*
 * Looks up car models through CarRepository.carModel using compId, channel, prodModeId and
 * pickStationId held as fields. The constructor sets the values, and setParam can replace all four
 * before the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CarRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetCarModel extends UseCase {

    private String compId;
    private String channel;
    private String prodModeId;
    /**
     * Unlike the three String filters, this is an int and cannot be null; it is passed through
     * with no check for zero or negative values.
     */
    private int pickStationId;
    private CarRepository carRepository;

    @Inject
    public GetCarModel(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CarRepository carRepository,
                       String compId, String channel,
                       String prodModeId, int pickStationId) {
        super(threadExecutor, postExecutionThread);
        this.carRepository = carRepository;
        this.compId = compId;
        this.channel = channel;
        this.prodModeId = prodModeId;
        this.pickStationId = pickStationId;
    }

    public void setParam(String compId, String channel, String prodModeId, int pickStationId){
        this.compId = compId;
        this.channel = channel;
        this.prodModeId = prodModeId;
        this.pickStationId = pickStationId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return carRepository.carModel(compId, channel, prodModeId, pickStationId);
    }
}
