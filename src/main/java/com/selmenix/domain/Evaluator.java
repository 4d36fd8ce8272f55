/*
 * Plain data holders whose accessors, equals, hashCode and toString come from Lombok @Data,
 * nesting a list of evaluation records, each carrying its own list of per-item records.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

/**
 * 投诉详情评论实体类
 */
@Data
public class Evaluator {

    private int ret;
    private String msg;
    private List<OrderEvaListBean> orderEvaList;


    @Data
    public static class OrderEvaListBean {

        private String evaTime;
        private String evaScore;
        private String orderNo;
        /**
         * Typed as Object, unlike its String siblings, so no specific value type is enforced here.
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
