/*
 * Holds a wallet reply as plain data: top-level amounts are strings, beside three lists of nested
 * beans. Lombok's @Data gives each class getters, setters, equals, hashCode and toString, and no
 * other behavior.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class WalletEntity {

    private int ret;
    private String msg;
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

    /**
     * Static, so each nested bean can be built without a WalletEntity instance.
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
    public static class EffAccListBean {

        /**
         * These amounts are primitive doubles, so an unset value reads 0.0, while unset top-level
         * string amounts stay null.
         */
        private double accFree;
        private String payType;
        private double accAvailFree;

    }
}
