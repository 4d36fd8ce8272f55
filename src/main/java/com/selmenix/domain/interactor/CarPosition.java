/*
 * Looks up a car's position by passing the stored equipId to CarRepository.carPosition when the
 * observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CarRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名: com.selmenix.domain.interactor
 * 路径: com.selmenix.domain.interactor.CarPosition.java
 * <p>
 * 车辆位置
 */
public class CarPosition extends UseCase {

    private CarRepository carRepository;

    private String equipId;

    @Inject
    public CarPosition(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CarRepository carRepository,
                       String equipId) {
        super(threadExecutor, postExecutionThread);
        this.carRepository = carRepository;
        this.equipId = equipId;
    }

    /**
     * The new id is read only by observables built afterwards; it is not checked, so null or empty
     * ids reach the repository.
     */
    public void setParam(String equipId) {
        this.equipId = equipId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return carRepository.carPosition(equipId);
    }
}
