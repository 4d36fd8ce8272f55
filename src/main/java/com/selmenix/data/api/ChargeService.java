package com.selmenix.data.api;

import com.selmenix.data.entity.ChargeEntity;

import rx.c_2;

/**
 * 充电服务
 *
 */
public interface ChargeService {

    c_2<ChargeEntity> fetchChargeByOrder(String id);

    /**
     * Identifies the target by demId and gunNo, together with account and token.
     */
    c_2<ChargeEntity> fetchChargeByDetails(String accountId, String token, String demId, String gunNo);
}
