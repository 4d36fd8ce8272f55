/*
 * Implements ChargeTaskService by sending each call to one ApiServiceImpl request, keeping the
 * argument order.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.ChargeTaskEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class ChargeTaskServiceImpl implements ChargeTaskService {

    private final ApiServiceImpl apiService;

    ChargeTaskServiceImpl(ApiServiceImpl apiService) {
        this.apiService = apiService;
    }

    /**
     * id here stands in the accountId position of the interface. page and size go to
     * getMyChargeTasks as they are.
     */
    @Override
    public Observable<ChargeTaskEntity> getChargeTasks(String id, String token, int page, int size) {
        return apiService.getMyChargeTasks(id, token, page, size);
    }

    /**
     * All seven string values reach submitChargeNeed in the same order. Swapping demandTime,
     * duration or amount at a call site still compiles, so callers must keep the order.
     */
    @Override
    public Observable<ChargeTaskEntity> chargeTask(String accountId, String custId, String demandTime, String duration, String amount, String name, String mobile) {
        return apiService.submitChargeNeed(accountId, custId, demandTime, duration, amount, name, mobile);
    }

    /**
     * Both values go to cancelChargeTask unchanged.
     */
    @Override
    public Observable<ChargeTaskEntity> cancelChargeTask(String userId, String token) {
        return apiService.cancelChargeTask(userId, token);
    }


}
