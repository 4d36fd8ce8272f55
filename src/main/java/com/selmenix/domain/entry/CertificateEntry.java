/*
 * Mutable data holders for a customer's certificates, nested three deep: a customer name, a list
 * of certificates, and for each certificate a list of image subtype codes. Lombok generates
 * accessors, equals, hashCode, toString and an all-fields constructor at every level.
 */
package com.selmenix.domain.entry;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CertificateEntry {

    /**
     * custName : 测试车主
     * certList : [{"certTypeCode":"01","certNo":"123456789","certExpDate":"2111-1-1","cerIamgesList":[{"certSubTypeCode":"001"},{"certSubTypeCode":"002"}]}]
     */

    private String custName;
    private List<CertListBean> certList;

    /**
     * The generated constructor takes its arguments in field order: type code, number, expiry
     * date, image list.
     */
    @Data
    @AllArgsConstructor
    public static class CertListBean {
        /**
         * certTypeCode : 01
         * certNo : 123456789
         * certExpDate : 2111-1-1
         * cerIamgesList : [{"certSubTypeCode":"001"},{"certSubTypeCode":"002"}]
         */

        private String certTypeCode;
        private String certNo;
        /**
         * The expiry stays plain text, so its date format is never checked.
         */
        private String certExpDate;
        private List<CerIamgesListBean> cerIamgesList;

        @Data
        @AllArgsConstructor
        public static class CerIamgesListBean {
            /**
             * certSubTypeCode : 001
             */

            private String certSubTypeCode;
        }
    }
}
