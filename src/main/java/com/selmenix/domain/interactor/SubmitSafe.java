/*
 * Submits a tow request through SafeRepository.safe: the order sort, place (city, country,
 * address, lon, lat) and remark are stored from the constructor or setParam. They are read only
 * when UseCase.execute calls buildUseCaseObservable, so the values current at execute time are the
 * ones sent.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.SafeRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 拖车下单
 */
public class SubmitSafe extends UseCase {
    private SafeRepository mSafeRepository;
    private String orderSort;
    private String city;
    private String country;
    private String address;
    /**
     * The coordinates stay Strings and are passed on without parsing or range checks, so an empty
     * or malformed value reaches the repository as is.
     */
    private String lon;
    private String lat;
    private String safeRemark;


    @Inject
    public SubmitSafe(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          SafeRepository mSafeRepository,
                          String orderSort, String city, String country, String address, String lon, String lat, String safeRemark) {
        super(threadExecutor, postExecutionThread);
        this.mSafeRepository = mSafeRepository;
        this.orderSort = orderSort;
        this.city = city;
        this.country = country;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.safeRemark = safeRemark;
    }

    public void setParam(String orderSort, String city, String country, String address,
                         String lon, String lat, String safeRemark){
        this.orderSort = orderSort;
        this.city = city;
        this.country = country;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.safeRemark = safeRemark;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mSafeRepository.safe(orderSort,city,country,address,lon,lat,safeRemark);
    }
}
