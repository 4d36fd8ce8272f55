/*
 * Holds an int ret, a msg and a chargeStatus string, plus a list of nested per-order records in
 * which every field, times, progress and amounts included, is kept as an unparsed String, so
 * callers must convert values themselves.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all four fields; the list
 * is stored by reference.
 */
@Data
public class ChargeEntity {

    private int ret;
    private String msg;
    private String chargeStatus;
    private List<ChargeOrderListBean> chargeOrderList;

    /**
     * Being static, the nested class can be created without an outer instance and gets its own
     * Lombok accessors.
     */
    @Data
    public static class ChargeOrderListBean {

        private String equipId;
        private String pileNo;
        private String pileName;
        private String gunNo;
        private String chargeVolt;
        private String maxCurrent;
        private String powerRating;
        private String couplerType;
        private String chargeProgress;
        private String bgnTime;
        private String alreadyTimes;
        private String remainTimes;
        private String planEndTime;
        private String chargeStatus;
        private String chargeStatusName;
        private String orderNo;
        private String alreadyAmounts;
        private String alreadyElecs;

    }
}
