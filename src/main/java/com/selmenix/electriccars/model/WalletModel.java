/*
 * Holds wallet data as a plain Lombok @Data bean, so every field gets a generated getter and
 * setter and the class gets equals, hashCode and toString. A status code and message sit beside
 * amount totals and three lists of nested beans, which are themselves @Data classes.
 */
package com.selmenix.electriccars.model;

import java.util.List;

import lombok.Data;

@Data
public class WalletModel {

    private int ret; // 0为成功
    private String msg;
    /**
     * These amounts are Strings while deposit, balance and allMoney below are doubles; nothing in
     * this class converts between the two forms.
     */
    private String acctotalAmt;
    private String accGetAmt;
    private String accFreeAmt;
    private String payPwdFlag;
    private List<QueryListBean> queryList;
    private String accDepositAmt;
    private String totalAmt;
    private String personAmt;
    private List<ReturnDetailsBean> returnDetails;
    private List<EffAccListBean> effAccList;
    private double deposit;
    private double balance;
    private double allMoney;
    private double balanceAvailable; //可用余额
    private int couponNum;

    /**
     * Static nested, so it can be created without a WalletModel instance.
     */
    @Data
    public static class QueryListBean {

        private String accId;
        private String mobile;
        private String accType;
        private String accTypeName;
        private double accFrozen;
        private double accFree;
        private String extend;
        private String dataOperTime;
        private String pwdKey;
        private String dataOperType;
    }

    @Data
    public static class ReturnDetailsBean {

        private String payUse;
        private String needPayAmt;
    }

    @Data
    public static class EffAccListBean{
        private double accFree;         //余额
        private String payType;         //支付类型   余额：BALA       押金：BUND       提现：GETA
        private double accAvailFree;    //可用余额
    }
}
