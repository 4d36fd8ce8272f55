/*
 * Implements CityService by passing the parent code straight to ApiServiceImpl.getCities. The
 * constructor is package-private, so instances come from inside this package, such as
 * CityServiceFactory.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.CityEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class CityServiceImpl implements CityService {

    private final ApiServiceImpl apiService;

    CityServiceImpl(ApiServiceImpl apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<CityEntity> citiesInfo(String parentCode) {
        return apiService.getCities(parentCode);
    }

}
