/*
 * Holds a four-level tree of plain strings: a ret and msg result, then production modes, their
 * models, each model's products and each product's pricing sections. Lombok's @Data generates
 * accessors, equals, hashCode and toString at every level.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class Cost {
    private String ret;
    private String msg;
    /**
     * No level initializes its list, so it stays null until set and callers must check before
     * iterating.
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
             * Kept as a string, like the time fields, so the caller must parse it before any
             * numeric or date use.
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
