/*
 * Holds query strings for the station lookups and turns them into four named ComponentScope
 * UseCases, each over a StationRepository, thread executor and post-execution thread. The
 * three-argument constructor fills the near strings and the two-argument one fills the details
 * strings. setStationArgs fills both the near and charging strings. Each provider method reads the
 * fields at the moment it runs, so setters must be called before the matching UseCase is
 * requested.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.ChargeStationDetails;
import com.selmenix.domain.interactor.ChargingStation;
import com.selmenix.domain.interactor.GetNear;
import com.selmenix.domain.interactor.QueryPie;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.StationRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Provides;

import javax.inject.Named;

/**
 * 充电站接口
 */
@dagger.Module
public class StationModule {
    /**
     * nearArgA to nearArgC feed both GetNear and ChargingStation, chargingArgD to chargingArgI
     * feed only ChargingStation, and detailsArgA and detailsArgB feed the details and QR code
     * cases.
     */
    private String nearArgA, nearArgB, nearArgC, chargingArgD, chargingArgE, chargingArgF,
            chargingArgG, chargingArgH, chargingArgI, detailsArgA, detailsArgB;

    public StationModule(String lat, String lng, String radius) {
        nearArgA = lat;
        nearArgB = lng;
        nearArgC = radius;
    }

    public StationModule(String intelligent, String fast) {
        detailsArgA = intelligent;
        detailsArgB = fast;
    }

    public StationModule() {}

    /**
     * Also overwrites the three near strings, so calling it after the three-argument constructor
     * replaces those values.
     */
    public void setStationArgs(String lat, String lng, String ra, String dc, String ac, String startTime, String endTime,
                               String powerType, String connectorType) {
        nearArgA = lat;
        nearArgB = lng;
        nearArgC = ra;
        chargingArgD = dc;
        chargingArgE = ac;
        chargingArgF = startTime;
        chargingArgG = endTime;
        chargingArgH = powerType;
        chargingArgI = connectorType;
    }

    @ComponentScope
    @Provides
    @Named("stations")
    public UseCase nearStationsUseCase(StationRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new GetNear(executor, thread, repository, nearArgA, nearArgB, nearArgC);
    }

    @ComponentScope
    @Provides
    @Named("chargingStations")
    public UseCase chargingStationsUseCase(StationRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new ChargingStation(executor, thread, repository, nearArgA, nearArgB, nearArgC, chargingArgD, chargingArgE, chargingArgF, chargingArgG, chargingArgH, chargingArgI);
    }

    @ComponentScope
    @Provides
    @Named("stationDetails")
    public UseCase stationDetailsUseCase(StationRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new ChargeStationDetails(executor, thread, repository, detailsArgA, detailsArgB);
    }

    @ComponentScope
    @Provides
    @Named("gunQRCode")
    public UseCase gunQrCodeUseCase(StationRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // Uses only detailsArgB, the second argument of the two-argument constructor.
        return new QueryPie(executor, thread, repository, detailsArgB);
    }
}
