package com.selmenix.domain.repository;

import com.selmenix.domain.Bill;
import com.selmenix.domain.entry.LineEntry;

import java.util.List;

import rx.Observable;

/**
 * Fee estimate for a rental. Both times are yyyy-MM-dd HH:mm strings, and logs lists the route
 * lines.
 */
public interface BillRepository {
    /**
     * 租车单费用预估
     * @param charterPlanId 出租方案ID
     * @param charterModelId 出租车型号ID
     * @param operationStartTime 出行起始时间 yyyy-MM-dd HH:mm
     * @param operationEndTime  归还截止时间 yyyy-MM-dd HH:mm
     * @param logs 线路
     */
    Observable<Bill> logPricingEstimate(String charterPlanId,
                                  String charterModelId,
                                  String operationStartTime,
                                  String operationEndTime,
                                  List<LineEntry> logs);
}
