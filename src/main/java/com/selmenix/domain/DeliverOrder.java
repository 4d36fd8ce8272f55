/*
 * Domain form of a freight order detail, with the same fields as DeliverOrderEntity. Amounts,
 * times and coordinates are strings. The nested LineListBean is its own type, so stops are copied
 * field by field rather than assigned across packages.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

/**
 * 货运订单详情
 */
@Data
public class DeliverOrder {

    /**
     * An int, so it reads 0 when unset.
     */
    private int ret;
    private String msg;
    private String remark;
    private String changeFlag;
    private String equipId;
    private String driverRequire;
    private String itemInformation;
    private String invoiceFlag;
    private String deliverTime;
    private String deliverStatus;
    private String orderStatusName;
    private String appointFlag;
    private String insureAmt;
    private String planDeliverTime;
    private String approvalFlag;
    private String deliverStatusName;
    private String planDeliverAmt;
    private String insureFlag;
    private String deliverAmt;
    private String vehicleRequire;
    private String useReasonCode;
    private String publicAffFlag;
    private String custName;
    private String vehicleRequireName;
    private String actualCustName;
    private String mobile;
    private String modelImgUrl;
    private String actualCustMobile;
    private String successTime;
    private String expectedMileage;
    private String actualCustId;
    private String applyTime;
    private String deliverName;
    private String earnestBal;
    private String payFlag;
    private String appointCustId;
    private String orderTBal;
    private String licenseNo;
    private String applyMode;
    private String orderId;
    private String arriveName;
    private String custId;
    private String cancelTime;
    private String orderNo;
    private String arriveTime;
    private String arriveTel;
    private String payCustName;
    private String deliverTel;
    private String planArriveTime;
    private String shareType;
    private String payFlagName;
    /**
     * Route stops; order them by sort, which is text, so "10" sorts before "2" unless parsed.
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
