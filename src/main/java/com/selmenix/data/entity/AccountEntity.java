/*
 * Plain data holder for one account: Lombok's @Data generates getters, setters, equals, hashCode
 * and toString over every field, including the three nested static list types, so instances only
 * carry values and check nothing.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

/**
 * 个人账户
 */
@Data
public class AccountEntity {

    /**
     * Like isSubCust, an int field, so it reads as zero when never set, whereas the String and
     * List fields read as null.
     */
    private int ret;
    private String msg;
    private String custName;
    private String sex;
    private int isSubCust;
    private String custNo;
    private String token;
    private String custProperty;
    private String refreshToken;
    private String custType;
    private String imageUrl;
    private String custNickname;
    private String invitationCode;
    /**
     * Lists stay null until set, not empty, so callers iterating them must check first.
     */
    private List<CertStatusListBean> certStatusList;
    private List<CertListBean> certList;
    private List<ListBean> list;

    @Data
    public static class CertStatusListBean {

        private String approveReason;
        private String certExpDate;
        private String certTypeCode;
        private String certStatus;

    }

    @Data
    public static class CertListBean {

        private String approveReason;
        private String certExpDate;
        private String certTypeCode;
        private String certNo;
        private String certStatus;
        /**
         * Each certificate holds its own image list, a second level of nesting under certList.
         */
        private List<CerIamgesListBean> cerIamgesList;

        @Data
        public static class CerIamgesListBean {

            private String certSubTypeCode;
            private String imageId;
            private String imageUrl;

        }
    }

    @Data
    public static class ListBean {

        private String paramSortCode;
        private String paramValue;
        private String paramName;
        private String paramCode;
    }
}
