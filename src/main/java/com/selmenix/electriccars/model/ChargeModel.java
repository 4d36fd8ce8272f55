package com.selmenix.electriccars.model;

import java.util.List;

import lombok.Data;

/**
 * Charging state of the user's guns: the answer code (200 on success), its message, the overall
 * charge status and one entry per running charge order.
 */
@Data
public class ChargeModel {

    private int ret;
    private String msg;
    private String chargeStatus;
    private List<ChargeOrderListBean> chargeOrderList;

    /**
     * One charge order with the gun it runs on and its progress so far.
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
