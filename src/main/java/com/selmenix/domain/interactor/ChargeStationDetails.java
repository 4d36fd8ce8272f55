/*
 * Fetches station details from StationRepository.stationDetails, using the stationId and qrCode
 * set by the constructor or setParam and read when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.StationRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.ChargeStationDetails.java
 * <p>
 * 扫码枪详情
 */
public class ChargeStationDetails extends UseCase {

    private StationRepository stationRepository;

    private String stationId;
    private String qrCode;

    @Inject
    public ChargeStationDetails(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, StationRepository stationRepository,
                                String stationId, String qrCode) {
        super(threadExecutor, postExecutionThread);
        this.stationRepository = stationRepository;
        this.stationId = stationId;
        this.qrCode = qrCode;
    }

    /**
     * Both values are Strings in the order stationId, then qrCode, so passing them reversed still
     * compiles; neither is checked, so a null in either goes to the repository as is.
     */
    public void setParam(String stationId, String qrCode) {
        this.stationId = stationId;
        this.qrCode = qrCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return stationRepository.stationDetails(stationId, qrCode);
    }
}
