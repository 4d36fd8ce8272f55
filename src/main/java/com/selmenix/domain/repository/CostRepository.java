package com.selmenix.domain.repository;

import com.selmenix.domain.Cost;

import rx.Observable;

/**
 * Fee estimate. start and end are yyyy-MM-dd HH:mm strings.
 */
public interface CostRepository {
    /**
     * 出租车费用预估
     * @param applyMode 用车类型
     * @param charterType 包车类型
     * @param start 开始时间  yyyy-MM-dd HH:mm
     * @param end 结束时间 yyyy-MM-dd HH:mm
     * @param addr 地址
     */
    Observable<Cost> rentPricing(String applyMode, String charterType, String start, String end, String addr);
}
