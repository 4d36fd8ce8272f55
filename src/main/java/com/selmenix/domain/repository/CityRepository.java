package com.selmenix.domain.repository;

import com.selmenix.domain.City;

import rx.Observable;

/**
 * 城市
 */
public interface CityRepository {
    /**
     * 查询所支持的切换城市列表
     * @param  search 查询参数
     */
    Observable<City> citiesInfo(String search);
}
