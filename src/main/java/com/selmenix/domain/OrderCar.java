/*
 * Holds an order's data as a tree of plain value objects, with no behaviour beyond what Lombok
 * generates. The root carries order-level fields and three lists, and each list element is a
 * static nested class. Cost details nest three levels deep: order, then per-licence costs, then
 * cost items, then per-range day costs. Every scalar is a String, so amounts, times and
 * coordinates are stored as given, with no parsing or validation.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class OrderCar {

    private String ret;
    private String changeFlag;
    private String successTime;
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
    private String approvalFlag;
    private String msg;
    private String orderStatus;
    private String useReasonCode;
    private String orderNo;
    private String publicAffFlag;
    private String payCustName;
    private String custName;
    private String shareType;
    private String payFlagName;
    private String mobile;
    /**
     * The lists start out null and are never initialised here, and the generated getter hands back
     * the same list object, so callers must handle null and share any changes they make.
     */
    private List<PrcChargeDetListBean> prcChargeDetList;
    private List<RentCostListBean> rentCostList;
    private List<RentOrderListBean> rentOrderList;

    @Data
    public static class PrcChargeDetListBean {
        private String needFlag;
        private String itemName;
        private String itemDesc;
        private String pricingAmt;
    }

    @Data
    public static class RentCostListBean {
        private String licenseNo;
        private List<RentCostItemListBean> rentCostItemList;

        @Data
        public static class RentCostItemListBean {
            private String itemName;
            private String itemDesc;
            private String pricingAmt;
            /**
             * Each cost item may carry its own list of range-based entries, and nothing here ties
             * their sum to pricingAmt.
             */
            private List<RentCostItemDayCostListBean> rentCostItemDayCostList;

            @Data
            public static class RentCostItemDayCostListBean {
                /**
                 * amount and amt are separate fields, and no code here keeps them consistent.
                 */
                private String amount;
                private String amt;
                private String itemStartValue;
                private String itemEndValue;
            }
        }
    }

    @Data
    public static class RentOrderListBean {
        private String hcactTime;
        private String modelImgUrl;
        private String rtrcMode;
        private String hcRtId;
        private String hcRtName;
        private String rentType;
        private String qcactTime;
        private String qcNo;
        private String driveKm;
        /**
         * Latitude and longitude are plain strings, so a malformed or empty value is stored
         * unchanged.
         */
        private String qcLon;
        private String rentStatus;
        private String equipId;
        private String rentTypeName;
        private String rtrcModeName;
        private String licenseNo;
        private String hcLat;
        private String hcLon;
        private String qcRtId;
        private String qcRtName;
        private String pttrcTime;
        private String tcMode;
        private String tcModeName;
        private String modelId;
        private String rentStatusName;
        private String modelName;
        private String qcLat;
        private String prtrcTime;
        private String violationResult;
    }

}
