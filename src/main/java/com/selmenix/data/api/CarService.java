package com.selmenix.data.api;

import com.selmenix.data.entity.CarEntity;

import rx.c_2;

/**
 * 车辆服务
 *
 */
public interface CarService {

    /**
     * limit is an int; the other filters pass as strings.
     */
    c_2<CarEntity> fetchCarsWithLimit(String accountId, String token, String payment, int limit);

    c_2<CarEntity> fetchCarsByOwner(String accountId, String token, String payment, String status);

    c_2<CarEntity> fetchCars();

    /**
     * The implementation sends this value as an order code.
     */
    c_2<CarEntity> fetchCarByPlate(String orderId);
}
