/*
 * Passes both ChargeService calls straight to ApiServiceImpl, with no added logic.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.ChargeEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class ChargeServiceImpl implements ChargeService {

    private final ApiServiceImpl apiService;

    ChargeServiceImpl(ApiServiceImpl apiService) {
        this.apiService = apiService;
    }

    /**
     * The second parameter is named custId here but token in the interface. It still reaches
     * controlCharge by position, followed by demId and gunNo.
     */
    @Override
    public Observable<ChargeEntity> chargeControls(String accountId, String custId, String demId, String gunNo) {
        return apiService.controlCharge(accountId, custId, demId, gunNo);
    }

    @Override
    public Observable<ChargeEntity> chargeSetbacks(String id) {
        return apiService.getChargeSetbacks(id);
    }
}
