package com.selmenix.electriccars.model;

import lombok.Data;

/**
 * A payment as the pay screens use it. Depending on where it comes from it holds the payment
 * order (Alipay order string, WeChat Pay or UnionPay request fields), the parsed Alipay result, or
 * one row of the payment, withdrawal or account logs.
 */
@Data
public class PayModel {

    private int ret;
    private String msg;
    private String orderNo;

    // Alipay: the signed order string, and the parts of the SDK's answer.
    private String orderResultAlipay;
    private String resultStatus;
    private String result;
    private String memo;

    // WeChat Pay request.
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packageX;
    private String sign;

    // UnionPay request.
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
    private String accType;

    // Payment log row.
    private float payAmount;
    private String succeedTime;
    private String payStatus;
    private String payStatusName;
    private String transactionCreateName;
    private String transactionChannel;
    private String transactionChannelName;

    // Withdrawal log row.
    private String chgNo;
    private String appAmount;
    private String appTime;
    private String appStatus;
    private String appStatusName;
    private String cardNo;
    private String cardName;

    // Account log row.
    private String accTypeName;
    private String listNo;
    private String chgValue;
    private String dataOperTime;
    private String appTypeName;
}
