package com.selmenix.data.api;

import com.selmenix.data.entity.ChargeTaskEntity;

import rx.c_2;

/**
 * 充电任务服务
 *
 */
public interface ChargeTaskService {

    /**
     * page and size pass through unchanged; no range check happens in this layer.
     */
    c_2<ChargeTaskEntity> fetchChargeTasksPaged(String accountId, String token, int page, int size);

    c_2<ChargeTaskEntity> submitChargeTask(String accountId, String custId, String demandTime, String duration, String amount, String name,
                                           String mobile);

    /**
     * Its implementation sends the cancelChargeTask request with these two values.
     */
    c_2<ChargeTaskEntity> fetchChargeTasks(String userId, String token);
}
