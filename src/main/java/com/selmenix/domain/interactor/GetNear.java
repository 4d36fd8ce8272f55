/*
 * Queries StationRepository.near with a city and a longitude/latitude pair given as strings. The
 * three values come from the constructor and can be replaced by setParam before the observable is
 * built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.StationRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetNear extends UseCase {

    private String city;
    private String positionLon;
    private String positionLat;
    private StationRepository stationRepository;

    @Inject
    public GetNear(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, StationRepository stationRepository,
                   String city, String positionLon, String positionLat) {
        super(threadExecutor, postExecutionThread);
        this.stationRepository = stationRepository;
        this.city = city;
        this.positionLon = positionLon;
        this.positionLat = positionLat;
    }

    /**
     * Assigns latitude before longitude, but by name, so callers must follow the argument order
     * (city, lon, lat).
     */
    public void setParam(String city, String positionLon, String positionLat) {
        this.city = city;
        this.positionLat = positionLat;
        this.positionLon = positionLon;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Passes longitude before latitude, the same order the constructor and setParam use.
        return stationRepository.near(city, positionLon, positionLat);
    }

}
