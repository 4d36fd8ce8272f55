/*
 * Holds one charging order as plain fields, with two nested lists of bean records for its price
 * detail lines and its charging sessions; Lombok generates every accessor.
 */
package com.selmenix.electriccars.model;

import java.util.List;

import lombok.Data;

@Data
public class OrderChargeModel {

    /**
     * The only primitive field, so it reads 0 rather than null when never set.
     */
    private int ret;
    private String changeFlag;
    private String successTime;
    /**
     * Balances and amounts are Strings, so any arithmetic must parse them and handle null first.
     */
    private String prepayBal;
    private String applyTime;
    private String earnestBal;
    private String payFlag;
    private String orderTBal;
    private String applyMode;
    private String invoiceFlag;
    private String orderId;
    private String custId;
    private String orderStatusName;
    private String cancelTime;
    private String prepayTBal;
    private String approvalFlag;
    private String msg;
    private String orderStatus;
    private String useReasonCode;
    private String orderNo;
    private String publicAffFlag;
    private String payCustName;
    private String custName;
    private String shareType;
    private String mobile;
    /**
     * Both lists stay null until set; nothing initialises them.
     */
    private List<PrcChargeDetListBean> prcChargeDetList;
    private List<OrderChargeListBean> orderChargeList;

    /**
     * Static nested, so it can be created without an OrderChargeModel instance.
     */
    @Data
    public static class PrcChargeDetListBean {

        private String amount;
        /**
         * Object-typed fields accept any value, so callers must check the type before casting.
         */
        private Object needFlag;
        private String itemName;
        private Object price;
        private Object itemUnits;
        private String itemDesc;
        private String itemCode;
        private String pricingAmt;

    }

    @Data
    public static class OrderChargeListBean {

        private String bgnTime;
        private Object stationNo;
        private String equipName;
        private String stationId;
        private String endTime;
        private String chargePq;
        private String pileNo;
        private String equipId;
        private String rtrcModeName;
        private String chargeStatus;
        private Object vin;
        private String stationName;
        private String lat;
        private Object chargeStatusName;
        private String lon;
        private String gunNo;
        /**
         * The planned values are Object, while the actual chargePq and chargeTimes are String.
         */
        private Object planChargePq;
        private Object qrCode;
        private Object modelId;
        private Object planChargeTimes;
        private Object modelName;
        private String stationAddr;
        private String subType;
        private String chargeTimes;
        private String planChargeAmt;
        private String tariffType;

    }
}
