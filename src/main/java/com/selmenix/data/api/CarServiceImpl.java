/*
 * Forwards each CarService call to one ApiServiceImpl request, passing the arguments unchanged and
 * in the same order.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.CarEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class CarServiceImpl implements CarService {

    private final ApiServiceImpl apiService;

    CarServiceImpl(ApiServiceImpl apiService) {
        this.apiService = apiService;
    }

    /**
     * The names custId and carNo stand where the interface has payment and limit. The values still
     * reach getRentalModels by position, and the int is passed without any range check.
     */
    @Override
    public Observable<CarEntity> carModel(String id, String token, String custId, int carNo) {
        return apiService.getRentalModels(id, token, custId, carNo);
    }

    /**
     * ownerId and type here line up by position with payment and status in the interface.
     */
    @Override
    public Observable<CarEntity> logCarModel(String id, String token, String ownerId, String type) {
        return apiService.getLogModels(id, token, ownerId, type);
    }

    @Override
    public Observable<CarEntity> getMyCar() {
        return apiService.getCustRentInfo();
    }

    @Override
    public Observable<CarEntity> carPosition(String orderCode) {
        return apiService.getOrderCarPosition(orderCode);
    }

}
