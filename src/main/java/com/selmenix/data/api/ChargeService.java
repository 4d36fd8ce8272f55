/*
 * Declares two charging calls that return ChargeEntity observables, one keyed by a single id.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.ChargeEntity;

import rx.Observable;

/**
 * 充电服务
 *
 */
public interface ChargeService {

    Observable<ChargeEntity> chargeSetbacks(String id);

    Observable<ChargeEntity> chargeControls(String accountId, String token, String demId, String gunNo);
}
