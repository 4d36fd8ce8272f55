/*
 * Plain data holder for an evaluation result: a status code and message, then evaluation records
 * that each nest their own per-item scores. Lombok @Data generates accessors, equals, hashCode and
 * toString at every level.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class EvaluatorEntity {

    private int ret;
    private String msg;
    private List<OrderEvaListBean> orderEvaList;

    @Data
    public static class OrderEvaListBean {

        /**
         * Time and scores are kept as strings, so any parsing or range check is left to callers.
         */
        private String evaTime;
        private String evaScore;
        private String orderNo;
        /**
         * Typed as Object, so callers must check the runtime type before use.
         */
        private Object evaUserId;
        private String evaUserType;
        private String evaRemark;
        private List<OrderEvaItemListBean> orderEvaItemList;

        @Data
        public static class OrderEvaItemListBean {

            private String evaItemId;
            private String evaId;
            private String orderId;
            private String orderNo;
            private String evaItemCode;
            private String evaItemCodeName;
            private String evaScore;
            private String evaRemark;
        }
    }
}
