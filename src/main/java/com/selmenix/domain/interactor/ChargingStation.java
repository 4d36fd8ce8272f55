/*
 * Wraps a charging-station search as a use case, holding nine string filters in fields and passing
 * them to StationRepository.chargingStations when the base class asks for its observable. The
 * constructor sets the filters, and setParam can replace them so one instance serves a new search.
 * The fields are read only at build time, so setParam has to run before the observable is built
 * for its values to apply.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.StationRepository;

import javax.inject.Inject;

import rx.Observable;

public class ChargingStation extends UseCase {

    private String city;
    /**
     * The coordinates, like every other filter here, stay strings; nothing is parsed or
     * range-checked before they reach the repository.
     */
    private String positionLon;
    private String positionLat;
    private String autoModel;
    private String orderType;
    private String freeFlag;
    private String operId;
    private String elecMode;
    private String gunType;

    private StationRepository stationRepository;

    @Inject
    public ChargingStation(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, StationRepository stationRepository,
                           String city, String positionLon, String positionLat,
                           String autoModel, String orderType, String freeFlag,
                           String operId, String elecMode, String gunType) {
        super(threadExecutor, postExecutionThread);
        this.stationRepository = stationRepository;
        this.city = city;
        this.positionLon = positionLon;
        this.positionLat = positionLat;
        this.autoModel = autoModel;
        this.orderType = orderType;
        this.freeFlag = freeFlag;
        this.operId = operId;
        this.elecMode = elecMode;
        this.gunType = gunType;
    }

    /**
     * Replaces all nine filters at once; a null argument is passed on as null rather than keeping
     * the earlier value.
     */
    public void setParam(String city, String positionLon, String positionLat,
                         String autoModel, String orderType, String freeFlag,
                         String operId, String elecMode, String gunType) {
        this.city = city;
        this.positionLon = positionLon;
        this.positionLat = positionLat;
        this.autoModel = autoModel;
        this.orderType = orderType;
        this.freeFlag = freeFlag;
        this.operId = operId;
        this.elecMode = elecMode;
        this.gunType = gunType;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Every parameter is a String, so a swapped argument would still compile; the order here
        // must match the repository's own parameter order.
        return stationRepository.chargingStations(city, positionLon, positionLat,
                autoModel, orderType, freeFlag,
                operId, elecMode, gunType);
    }

}
