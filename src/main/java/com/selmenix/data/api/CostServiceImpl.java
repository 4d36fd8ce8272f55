/*
 * Implements CostApi's single rent-pricing query. It forwards user id, token, plate, start time
 * and end time to getRentPricing in that order, and passes the times as strings without parsing.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.CostEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class CostServiceImpl implements CostApi {

    private final ApiServiceImpl apiService;

    CostServiceImpl(ApiServiceImpl apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<CostEntity> rentPricing(String userId, String token, String carPlate, String startTime, String endTime) {
        return apiService.getRentPricing(userId, token, carPlate, startTime, endTime);
    }
}
