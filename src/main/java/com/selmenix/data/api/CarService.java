/*
 * Declares four car queries, each returning an Observable of CarEntity. Only carModel takes an int
 * argument, and only getMyCar takes no arguments.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.CarEntity;

import rx.Observable;

/**
 * 车辆服务
 *
 */
public interface CarService {

    Observable<CarEntity> carModel(String accountId, String token, String payment, int limit);

    Observable<CarEntity> logCarModel(String accountId, String token, String payment, String status);

    Observable<CarEntity> getMyCar();

    Observable<CarEntity> carPosition(String orderId);
}
