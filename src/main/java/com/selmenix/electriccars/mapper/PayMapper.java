/*
 * Converts Pay responses into PayModel objects for each payment channel and for three kinds of
 * history list, and parses a payment result string. toPayModel, toWeixinPayModel and
 * toUnionPayModel share the ret, msg and orderNo copy, then add the channel's own fields, skipping
 * them when that channel's block is absent. The three list methods each map pay.getQueryList() row
 * by row, picking different fields for order payments, charge records and account changes.
 * parsePayResult splits a ";"-separated string and uses extractResultValue to pull out the text
 * inside each key's braces.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.Pay;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.PayModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pay对象的转换
 *
 */
@ComponentScope
public class PayMapper {

    @Inject
    public PayMapper() {
    }

    /**
     * Keeps the order result string as-is in orderResultAlipay; no parsing happens here.
     */
    public PayModel toPayModel(Pay pay) {
        if (pay == null) throw new IllegalArgumentException("Cannot transform a null value");

        final PayModel model = new PayModel();
        model.setMsg(pay.getMsg());
        model.setRet(pay.getRet());
        model.setOrderNo(pay.getOrderNo());
        model.setOrderResultAlipay(pay.getOrderResultAlipay());
        return model;
    }

    /**
     * 解析以 ";" 分隔的 key={value} 形式的支付结果
     */
    public PayModel parsePayResult(String payResult) {
        // Null input gives a null model rather than an exception, unlike the Pay-based methods,
        // which throw.
        PayModel model = null;
        if (payResult != null) {
            model = new PayModel();
            // Each segment is tested against all three prefixes; a segment matching none is
            // ignored, and a later duplicate key overwrites an earlier one.
            for (String subStr : payResult.split(";")) {
                if (subStr.startsWith("resultStatus")) {
                    model.setResultStatus(extractResultValue(subStr, "resultStatus"));
                }
                // Matched together with "={" because "resultStatus" also starts with "result";
                // checking only "result" would send the status segment here too.
                if (subStr.startsWith("result={")) {
                    model.setResult(extractResultValue(subStr, "result"));
                }
                if (subStr.startsWith("memo")) {
                    model.setMemo(extractResultValue(subStr, "memo"));
                }
            }
        }
        return model;
    }

    /**
     * Returns the text between "key={" and the last "}" of the segment; for "memo={abc}", keyValue
     * is "memo={" (6 chars) found at index 0, so the substring runs from 6 up to the brace at 9,
     * giving "abc". Using lastIndexOf keeps any inner braces inside the value.
     */
    private String extractResultValue(String subStr, String key) {
        String keyValue = key + "={";
        int startIndex = subStr.indexOf(keyValue);
        return subStr.substring(keyValue.length() + startIndex, subStr.lastIndexOf("}"));
    }

    /**
     * Fills the signing fields from getOrderResultWeixin; when that block is null, only ret, msg
     * and orderNo are set.
     */
    public PayModel toWeixinPayModel(Pay pay) {
        if (pay == null) throw new IllegalArgumentException("Cannot transform a null value");

        final PayModel model = new PayModel();
        model.setMsg(pay.getMsg());
        model.setRet(pay.getRet());
        model.setOrderNo(pay.getOrderNo());
        if (pay.getOrderResultWeixin() != null) {
            Pay.OrderResultWeixinBean orderBean = pay.getOrderResultWeixin();
            model.setAppid(orderBean.getAppid());
            model.setNoncestr(orderBean.getNoncestr());
            model.setPackageX(orderBean.getPackageX());
            model.setPartnerid(orderBean.getPartnerid());
            model.setPrepayid(orderBean.getPrepayid());
            model.setTimestamp(orderBean.getTimestamp());
            model.setSign(orderBean.getSign());
        }
        return model;
    }

    /**
     * Copies the union result block field by field; getAccessType is stored through setAccType
     * under the shorter name.
     */
    public PayModel toUnionPayModel(Pay pay) {
        if (pay == null) throw new IllegalArgumentException("Cannot transform a null value");

        final PayModel model = new PayModel();
        model.setMsg(pay.getMsg());
        model.setRet(pay.getRet());
        model.setOrderNo(pay.getOrderNo());
        if (pay.getOrderResultUnion() != null) {
            Pay.OrderResultUnionBean orderBean = pay.getOrderResultUnion();
            model.setTxnType(orderBean.getTxnType());
            model.setRespCode(orderBean.getRespCode());
            model.setTn(orderBean.getTn());
            model.setMerId(orderBean.getMerId());
            model.setTxnSubType(orderBean.getTxnSubType());
            model.setVersion(orderBean.getVersion());
            model.setSignMethod(orderBean.getSignMethod());
            model.setCertId(orderBean.getCertId());
            model.setEncoding(orderBean.getEncoding());
            model.setBizType(orderBean.getBizType());
            model.setRespMsg(orderBean.getRespMsg());
            model.setOrderId(orderBean.getOrderId());
            model.setSignature(orderBean.getSignature());
            model.setTxnTime(orderBean.getTxnTime());
            model.setAccType(orderBean.getAccessType());
        }
        return model;
    }

    /**
     * One PayModel per query row for order payment history; a null query list returns an empty
     * list.
     */
    public List<PayModel> toOrderPayModels(Pay pay) {
        if (pay == null) throw new IllegalArgumentException("Cannot transform a null value");

        List<PayModel> payModels = new ArrayList<>();
        if (pay.getQueryList() != null) {
            for (Pay.QueryListBean queryListBean : pay.getQueryList()) {
                PayModel temp = new PayModel();
                temp.setOrderNo(queryListBean.getOrderNoX());
                // The amount is narrowed to float, so a large or finely fractional value keeps
                // only float precision.
                temp.setPayAmount((float) queryListBean.getPayAmount());
                temp.setSucceedTime(queryListBean.getSucceedTime());
                temp.setPayStatus(queryListBean.getPayStatus());
                temp.setPayStatusName(queryListBean.getPayStatusName());
                temp.setTransactionCreateName(queryListBean.getTransactionCreateName());
                temp.setTransactionChannel(queryListBean.getTransactionChannel());
                temp.setTransactionChannelName(queryListBean.getTransactionChannelName());
                payModels.add(temp);
            }
        }
        return payModels;
    }

    /**
     * One PayModel per query row for charge records, with the same empty-list result for a null
     * query list.
     */
    public List<PayModel> toChargePayModels(Pay pay) {
        if (pay == null) throw new IllegalArgumentException("Cannot transform a null value");

        List<PayModel> payModels = new ArrayList<>();
        if (pay.getQueryList() != null) {
            for (Pay.QueryListBean queryListBean : pay.getQueryList()) {
                PayModel temp = new PayModel();
                temp.setChgNo(queryListBean.getChgNo());
                temp.setAppAmount(queryListBean.getAppAmount());
                temp.setAppTime(queryListBean.getAppTime());
                temp.setAppStatus(queryListBean.getAppStatus());
                temp.setAppStatusName(queryListBean.getAppStatusName());
                temp.setCardNo(queryListBean.getCardNo());
                temp.setCardName(queryListBean.getCardName());
                // Only the first bank-list entry supplies the channel name, so each row is
                // expected to carry a non-empty bank list.
                temp.setTransactionChannelName(queryListBean.getBankList().get(0).getTransactionChannelName());
                payModels.add(temp);
            }
        }
        return payModels;
    }

    /**
     * One PayModel per query row for account balance changes, again empty when the query list is
     * null.
     */
    public List<PayModel> toAccountPayModels(Pay pay) {
        if (pay == null) throw new IllegalArgumentException("Cannot transform a null value");

        List<PayModel> payModels = new ArrayList<>();
        if (pay.getQueryList() != null) {
            for (Pay.QueryListBean queryListBean : pay.getQueryList()) {
                PayModel temp = new PayModel();
                temp.setAccTypeName(queryListBean.getAccTypeName());
                temp.setListNo(queryListBean.getListNo());
                temp.setChgValue(queryListBean.getChgValue());
                temp.setDataOperTime(queryListBean.getDataOperTime());
                temp.setAppTypeName(queryListBean.getAppTypeName());
                payModels.add(temp);
            }
        }
        return payModels;
    }

}
