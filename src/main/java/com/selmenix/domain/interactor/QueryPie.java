/*
 * Looks up charging piles and guns for a QR code string. The constructor or setParam stores the
 * code, and buildUseCaseObservable hands it to StationRepository.gunsQRCode. A new code applies
 * only to observables built after setParam.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.StationRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 根据充电二维码拉取充电桩和枪
 */
public class QueryPie extends UseCase {

    private final StationRepository stationRepository;
    /**
     * Not checked for null or empty; whatever string was set is forwarded unchanged.
     */
    private String qrCode;

    @Inject
    public QueryPie(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       StationRepository stationRepository,
                       String qrCode) {
        super(threadExecutor, postExecutionThread);
        this.stationRepository = stationRepository;
        this.qrCode = qrCode;
    }

    public void setParam(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.stationRepository.gunsQRCode(qrCode);
    }
}
