/*
 * Holds request parameters for car-related use cases and turns them, with a car repository and the
 * two threading objects Dagger injects, into four named UseCase bindings: carModel, logCarModel,
 * myCar and carPosition. Each provider method reads the fields when it runs, so values must be in
 * place before the component asks for a binding. Only carPositionKey can be set through a
 * constructor. Nothing in this class assigns the other fields, so they are passed with Java
 * defaults: null for the strings and 0 for pageSize.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.CarPosition;
import com.selmenix.domain.interactor.GetCarModel;
import com.selmenix.domain.interactor.GetMyCar;
import com.selmenix.domain.interactor.LogCarModel;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CarRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class CarModule {
    /**
     * Read by both provideCarModel and provideLogCarModel.
     */
    private String carId;
    /**
     * 品牌名称
     */
    private String carBrand;
    /**
     * 车系名称
     */
    private String carSeries;
    /**
     * 每页数据条数
     */
    private int pageSize;
    /**
     * 日志上传的车辆品牌
     */
    private String logCarBrand;
    /**
     * 日志上传的车系
     */
    private String logCarSeries;
    /**
     * Read only by provideCarPosition.
     */
    private String carPositionKey;

    /**
     * Leaves carPositionKey null, so a carPosition binding built from this instance receives null.
     */
    public CarModule() {
    }

    public CarModule(String carPositionKey) {
        this.carPositionKey = carPositionKey;
    }

    @ComponentScope
    @Provides
    @Named("carModel")
    public UseCase provideCarModel(
            CarRepository carRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetCarModel(threadExecutor, postExecutionThread, carRepository,
                carId, carBrand, carSeries, pageSize);
    }

    @ComponentScope
    @Provides
    @Named("logCarModel")
    public UseCase provideLogCarModel(
            CarRepository carRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Passes carId and carBrand, then the log-specific brand and series instead of carSeries
        // and pageSize. All are Strings, so a swap would still compile.
        return new LogCarModel(threadExecutor, postExecutionThread, carRepository,
                carId, carBrand, logCarBrand, logCarSeries);
    }

    @ComponentScope
    @Provides
    @Named("myCar")
    public UseCase provideMyCar(
            CarRepository carRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Uses no module state, so the result is the same whichever constructor built the module.
        return new GetMyCar(threadExecutor, postExecutionThread, carRepository);

    }

    @ComponentScope
    @Provides
    @Named("carPosition")
    public UseCase provideCarPosition(
            CarRepository carRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // With CarModule("k1") the CarPosition receives "k1". With the no-argument constructor it
        // receives null.
        return new CarPosition(threadExecutor, postExecutionThread, carRepository,
                carPositionKey);
    }
}
