/*
 * Holds one account record as a mutable bean: top-level scalar fields, plus three lists of nested
 * static bean types for certificate statuses, certificates with their images, and name/value
 * parameter entries. Lombok's @Data supplies accessors, equals, hashCode and toString for every
 * class here, so no behaviour is written by hand.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

/**
 * Generated equals and hashCode cover every field, including the lists, which compare element by
 * element.
 */
@Data
public class Account {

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
    /**
     * No initializer, so this and the other lists start as null, not empty.
     */
    private List<CertStatusListBean> certStatusList;
    private String birthday;
    private String imageId;
    private String imageUrl;
    /**
     * Typed as Object, so callers must check the runtime type before using the value.
     */
    private Object age;
    private String custAddr;
    private String custNickname;
    private String invitationCode;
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
