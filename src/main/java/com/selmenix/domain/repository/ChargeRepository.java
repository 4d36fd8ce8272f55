package com.selmenix.domain.repository;

import com.selmenix.domain.Charge;

import rx.c_2;

/**
 * 充电
 */
public interface ChargeRepository {
    /**
     * 充电控制
     * @param gunNo 枪编号
     * @param outTradeNo 订单号
     */
    c_2<Charge> chargeControls(String gunId, String gunNo, String outTradeNo, String type);

    /**
     * 查询手机端控制参数
     * @param outTradeNo 付费订单ID
     */
    c_2<Charge> chargeSetbacks(String outTradeNo);
}
