/*
 * Declares one lookup of cities under a parent code, returning an Observable of CityEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.CityEntity;

import rx.Observable;

/**
 * 城市服务
 *
 */
public interface CityService {

    Observable<CityEntity> citiesInfo(String parentCode);
}
