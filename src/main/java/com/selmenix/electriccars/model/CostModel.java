/*
 * Holds a cost structure as plain data in three levels. The top level has a deposit value and a
 * list of product entries. Each product carries its own depositVal and a list of pricing-section
 * name and description pairs. Lombok @Data generates accessors, equals, hashCode and toString at
 * every level.
 */
package com.selmenix.electriccars.model;

import java.util.List;

import lombok.Data;

@Data
public class CostModel {

    /**
     * modelId
     */
    private String modelId;
    /**
     * stationId
     */
    private String stationId;
    /**
     * 押金
     */
    private String depositVal;
    private List<ProdListBean> prodList;

    /**
     * Static nested, so instances need no enclosing CostModel.
     */
    @Data
    public static class ProdListBean {
        /**
         * prodComments
         */
        private String prodComments;
        /**
         * prodName
         */
        private String prodName;
        /**
         * pProdName
         */
        private String pProdName;
        private String pProdId;
        private String prodId;
        private String mandatoryType;
        private String depositVal;
        private List<PricingCombineBean> pricingCombine;

        @Data
        public static class PricingCombineBean {
            /**
             * pricingSectDesc
             */
            private String pricingSectDesc;
            /**
             * pricingSectName
             */
            private String pricingSectName;
        }
    }
}
