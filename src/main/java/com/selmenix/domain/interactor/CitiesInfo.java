/*
 * Looks up city information by name through CityRepository.citiesInfo; the name is set at
 * construction and can be replaced through setParam before the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.CityRepository;

import javax.inject.Inject;

import rx.Observable;

public class CitiesInfo extends UseCase{

    /**
     * Final, unlike cityName, so the repository stays fixed for the instance while the query can
     * change.
     */
    private final CityRepository cityRepository;
    private String cityName;

    @Inject
    public CitiesInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CityRepository cityRepository, String cityName) {
        super(threadExecutor, postExecutionThread);
        this.cityRepository = cityRepository;
        this.cityName = cityName;
    }

    public void setParam(String cityName){
        this.cityName = cityName;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return cityRepository.citiesInfo(cityName);
    }
}
