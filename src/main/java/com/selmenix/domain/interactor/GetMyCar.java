/*
 * Returns the observable from CarRepository.getMyCar, which takes no arguments, so the use case
 * holds only the repository and has nothing to configure.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CarRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyCar extends UseCase {

    private CarRepository carRepository;

    @Inject
    public GetMyCar(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CarRepository carRepository) {
        super(threadExecutor, postExecutionThread);
        this.carRepository = carRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return carRepository.getMyCar();
    }
}
