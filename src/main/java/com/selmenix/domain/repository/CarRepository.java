package com.selmenix.domain.repository;

import com.selmenix.domain.Car;

import rx.Observable;

/**
 * 租车
 */
public interface CarRepository {
    /**
     * 车型查询
     * @param lng 经度
     * @param lat 纬度
     * @param city 城市
     * @param isAggregation 是否聚合 ( 0:不聚合、1:聚合 )
     */
    Observable<Car> carModel(String lng, String lat, String city, int isAggregation);

    /**
     * 查询需求下单车辆所在位置区域
     * @param city 城市
     */
    Observable<Car> carPosition(String city);

    /**
     * 查询我的车辆
     */
    Observable<Car> getMyCar();

    /**
     * 按位置和时间段查询车型
     */
    Observable<Car> logCarModel(String lng, String lat, String starttime, String end);
}
