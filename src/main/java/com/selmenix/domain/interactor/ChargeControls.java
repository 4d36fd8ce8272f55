/*
 * Sends a socket control command for one order, together with a position. orderNo, controlType,
 * positionLon and positionLat are stored by the constructor or setParam and are forwarded to
 * ChargeRepository.chargeControls in that order when the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.ChargeRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名：com.selmenix.domain.interactor
 * 路径：com.selmenix.domain.interactor.ChargeControls.java
 * <p>
 * 插座控制
 */
public class ChargeControls extends UseCase {

    private ChargeRepository chargeRepository;

    private String orderNo;

    private String controlType;

    /**
     * Longitude and latitude are kept as Strings and forwarded without parsing, so their format
     * depends on whatever the caller supplies.
     */
    private String positionLon;

    private String positionLat;


    @Inject
    public ChargeControls(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChargeRepository chargeRepository,
                          String orderNo, String controlType, String positionLon, String positionLat) {
        super(threadExecutor, postExecutionThread);
        this.chargeRepository = chargeRepository;
        this.orderNo = orderNo;
        this.controlType = controlType;
        this.positionLon = positionLon;
        this.positionLat = positionLat;
    }

    /**
     * All four parameters are Strings, so swapping longitude and latitude, for example, compiles
     * and sends the wrong position; the new values apply from the next build.
     */
    public void setParam(String orderNo, String controlType, String positionLon, String positionLat) {
        this.orderNo = orderNo;
        this.controlType = controlType;
        this.positionLon = positionLon;
        this.positionLat = positionLat;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chargeRepository.chargeControls(orderNo, controlType, positionLon, positionLat);
    }
}
