package com.selmenix.electriccars.model;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok generates accessors, equals/hashCode and toString; the no-arg constructor leaves every
 * field at its default until a setter runs.
 */
@NoArgsConstructor
@Data
@ToString
public class AccountModel {

    /**
     * ret : 0
     * msg : string
     * isSubCust : 0
     * custNo : string
     * token : string
     * custProperty : string
     * refreshToken : string
     * custType : string
     * custName : string
     * custNickname : string
     * sex : string
     * imageUrl : string
     * invitationCode : string
     * certStatusList : [{"approveReason":"string","certExpDate":"string","certTypeCode":"string","certStatus":"string"}]
     * list : [{"paramSortCode":"string","paramValue":"string","paramName":"string","paramCode":"string"}]
     */

    private int ret;
    private String msg;
    /**
     * Numeric, unlike the string codes beside it, so an unset value reads as 0, not null.
     */
    private int isSubCust;
    private String custNo;
    private String token;
    private String custProperty;
    private String refreshToken;
    private String custType;
    private String custName;
    private String custNickname;
    private String sex;
    private String imageUrl;
    private String invitationCode;
    /**
     * Both lists stay null, not empty, until assigned; check before iterating.
     */
    private List<CertStatusListBean> certStatusList;
    private List<ListBean> list;

    /**
     * Static, so instances need no enclosing AccountModel.
     */
    @NoArgsConstructor
    @Data
    @ToString
    public static class CertStatusListBean {
        /**
         * approveReason : string
         * certExpDate : string
         * certTypeCode : string
         * certStatus : string
         */

        private String approveReason;
        private String certExpDate;
        private String certTypeCode;
        private String certStatus;
    }

    @NoArgsConstructor
    @Data
    @ToString
    public static class ListBean {
        /**
         * paramSortCode : string
         * paramValue : string
         * paramName : string
         * paramCode : string
         */

        private String paramSortCode;
        private String paramValue;
        private String paramName;
        private String paramCode;
    }
}
