/*
 * Lombok @Data holder for payment, top-up and account history responses. One response may fill the
 * Alipay string, the WeChat parameters or the UnionPay result, and listing calls fill queryList
 * instead.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

/**
 * 支付、充值及账户流水（接口返回）
 */
@Data
public class PayEntity {

    private int ret;
    private String msg;
    private String orderNo;
    /**
     * 支付宝下单串
     */
    private String orderResultAlipay;
    /**
     * Parameter set for WeChat Pay; every value, timestamp included, is a string.
     */
    private OrderResultWeixinBean orderResultWeixin;
    /**
     * UnionPay result fields; respCode and respMsg carry its status.
     */
    private OrderResultUnionBean orderResultUnion;
    private List<QueryListBean> queryList;

    @Data
    public static class OrderResultWeixinBean {

        private String appid;
        private String noncestr;
        /**
         * Name kept as written; it must match whatever binds it.
         */
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String timestamp;
        private String sign;

    }

    @Data
    public static class OrderResultUnionBean {

        private String txnType;
        private String respCode;
        private String tn;
        private String merId;
        private String txnSubType;
        private String version;
        private String signMethod;
        private String certId;
        private String encoding;
        private String bizType;
        private String respMsg;
        private String orderId;
        private String signature;
        private String txnTime;
        private String accessType;

    }

    @Data
    public static class QueryListBean {

        /**
         * Name kept as written; it must match whatever binds it.
         */
        private String orderNoX;
        /**
         * The only numeric field in this bean; every other amount here is a string.
         */
        private double payAmount;
        private String succeedTime;
        private String payStatus;
        private String payStatusName;
        private String transactionCreateName;
        private String transactionChannel;
        private String transactionChannelName;
        private String chgNo;
        private String appAmount;
        private String appTime;
        private String appStatus;
        private String appStatusName;
        private String cardNo;
        private String cardName;
        /**
         * Per-entry list of payment channels.
         */
        private List<BankListBean> bankList;
        private String accTypeName;
        private String listNo;
        private String chgValue;
        private String dataOperTime;
        private String appTypeName;

        @Data
        public static class BankListBean {

            private String transactionChannel;
            private String transactionChannelName;

        }
    }
}
