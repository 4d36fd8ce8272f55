/*
 * Holds a nested, mutable data tree: the outer bean carries two status strings and a list of
 * modes, each mode lists models, each model lists products, and each product lists pricing
 * sections. Lombok's @Data gives every level generated getters, setters, equals, hashCode and
 * toString.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

/**
 * Description:设置查询计费条目
 */
@Data
public class CostEntity {

    private String ret;
    private String msg;
    /**
     * No initializer, so this list and every nested list stay null until set.
     */
    private List<ProdModeListBean> prodModeList;

    @Data
    public static class ProdModeListBean {

        private String startTime;
        private String prodModeId;
        private String endTime;
        private String prodModeName;
        private String prodModeDesc;
        private List<ModelListBean> modelList;

        @Data
        public static class ModelListBean {

            private String modelId;
            private String stationId;
            /**
             * Stored as a String, so any arithmetic needs parsing first.
             */
            private String depositVal;
            private List<ProdListBean> prodList;

            @Data
            public static class ProdListBean {

                private String prodComments;
                private String prodName;
                private String pProdName;
                private String pProdId;
                private String prodId;
                private String mandatoryType;
                private List<PricingCombineBean> pricingCombine;

                @Data
                public static class PricingCombineBean {

                    private String pricingSectDesc;
                    private String pricingSectName;
                }
            }
        }
    }
}
