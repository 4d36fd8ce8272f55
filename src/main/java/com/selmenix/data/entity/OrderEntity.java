/*
 * Lombok @Data holder shared by several order responses: placing an order, listing orders and a
 * charging order's detail. One instance typically fills only the fields of the response it came
 * from, leaving the rest null or 0. List entries, price items and charge sessions are nested
 * static classes, each with its own getters and setters.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

/**
 * 订单（下单结果、订单列表、充电订单详情）（接口返回）
 */
@Data
public class OrderEntity {

    /**
     * An int, so it reads 0 when unset.
     */
    private int ret;
    private String msg;
    private String existsUndoAppFlag;
    private String orderNo;
    private String orderStatus;
    private String payMoney;
    private String rentManyFlag;
    private String deliverStatus;
    private String deliverManyFlag;
    private String chargeStatus;
    /**
     * Filled by order-list responses; each entry carries its own route in lineList.
     */
    private List<OrderListBean> orderList;

    /**
     * 充电订单详情（charge_order_dtl）的字段
     */
    private String changeFlag;
    private String successTime;
    private String prepayBal;
    private String applyTime;
    private String earnestBal;
    private String payFlag;
    /**
     * Like the other balance fields, a string; parse before adding or comparing.
     */
    private String orderTBal;
    private String applyMode;
    private String invoiceFlag;
    private String orderId;
    private String custId;
    private String orderStatusName;
    private String cancelTime;
    private String prepayTBal;
    private String approvalFlag;
    private String useReasonCode;
    private String publicAffFlag;
    private String payCustName;
    private String custName;
    private String shareType;
    private String mobile;
    /**
     * Price items of a charging order.
     */
    private List<PrcChargeDetListBean> prcChargeDetList;
    /**
     * Charging sessions belonging to the order.
     */
    private List<OrderChargeListBean> orderChargeList;

    @Data
    public static class OrderListBean {

        private String applyTime;
        private String custName;
        private String mobile;
        private String orderNo;
        private String deliverStatusName;
        private String deliverStatus;
        private String orderRemark;
        private String orderStatus;
        private String orderStatusName;
        private String orderTBal;
        private String orderType;
        private String orderTypeName;
        private String payFlag;
        private String modelImgUrl;
        private String itemInformation;
        private String distance;
        private String vehicleRequire;
        private String vehicleRequireName;
        private String planDeliverTime;
        private String driverRequire;
        private String matchFlag;
        private String remark;
        private String planDeliverAmt;
        /**
         * This nested type has the same fields as DeliverOrderEntity.LineListBean but is a
         * separate type, so the two are not assignable to each other.
         */
        private List<LineListBean> lineList;

        @Data
        public static class LineListBean {

            private String delLineId;
            private String deliverId;
            private String sort;
            private String province;
            private String city;
            private String country;
            private String address;
            private String lon;
            private String lat;

        }
    }

    @Data
    public static class PrcChargeDetListBean {

        private String amount;
        /**
         * needFlag, price and itemUnits are typed Object, so callers must check the runtime type
         * before use.
         */
        private Object needFlag;
        private String itemName;
        private Object price;
        private Object itemUnits;
        private String itemDesc;
        private String itemCode;
        /**
         * pricingAmt is a string, unlike price above.
         */
        private String pricingAmt;

    }

    @Data
    public static class OrderChargeListBean {

        private String bgnTime;
        /**
         * The Object-typed fields in this class have no fixed type; check with instanceof before
         * casting.
         */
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
        private Object planChargePq;
        private Object qrCode;
        private Object modelId;
        private Object planChargeTimes;
        private Object modelName;
        private String stationAddr;
        private String subType;
        /**
         * chargeTimes and planChargeAmt are text and need parsing for arithmetic.
         */
        private String chargeTimes;
        private String planChargeAmt;
        private String tariffType;

    }
}
