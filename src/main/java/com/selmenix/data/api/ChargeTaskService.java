/*
 * Declares paged listing, submission and cancellation of charge tasks, each returning an
 * Observable of ChargeTaskEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.ChargeTaskEntity;

import rx.Observable;

/**
 * 充电任务服务
 *
 */
public interface ChargeTaskService {

    /**
     * ChargeTaskServiceImpl passes page and size through without checking their range.
     */
    Observable<ChargeTaskEntity> getChargeTasks(String accountId, String token, int page, int size);

    Observable<ChargeTaskEntity> chargeTask(String accountId, String custId, String demandTime, String duration, String amount, String name,
                                           String mobile);

    Observable<ChargeTaskEntity> cancelChargeTask(String userId, String token);
}
