package com.selmenix.domain.repository;

import com.selmenix.domain.Charge;

import rx.Observable;

/**
 * 充电
 */
public interface ChargeRepository {
    /**
     * 充电控制
     * @param gunNo 枪编号
     * @param outTradeNo 订单号
     */
    Observable<Charge> chargeControls(String gunId, String gunNo, String outTradeNo, String type);

    /**
     * 查询手机端控制参数
     * @param outTradeNo 付费订单ID
     */
    Observable<Charge> chargeSetbacks(String outTradeNo);
}
