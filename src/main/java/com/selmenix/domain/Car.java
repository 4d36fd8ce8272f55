/*
 * Holds a car's state as plain nested data: a status pair of ret and msg, the equipment id,
 * position, charge level and distance, a list of product modes whose models and pricing sections
 * nest further, and a list of rented cars. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for the outer class and every nested static class, so none of these types
 * has logic of its own.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class Car {

    /**
     * As a primitive int, ret reads as 0 when never set, so an unset value can't be told apart
     * from a real 0.
     */
    private int ret;
    private String msg;
    private String equipId;
    /**
     * Coordinates, charge level and distance are all strings, so callers must parse them before
     * doing arithmetic.
     */
    private String carLat;
    private String carKmType;
    private String carLon;
    private String soc;
    private String carKm;
    private List<ProdModeListBean> prodModeList;
    private List<CustRentCarListBean> custRentCarList;

    @Data
    public static class ProdModeListBean {

        private String startTime;
        private String prodModeId;
        private String prodModeName;
        private String endTime;
        private String prodModeDesc;
        private List<ModelListBean> modelList;
        private String modelId;
        /**
         * This is left as Object here, unlike the typed image list on ModelListBean.
         */
        private Object modelImgList;
        private String modelHeadImgUrl;
        private String modelName;
        private Object stationId;
        private String depositVal;
        private List<PricingCombineBean> pricingCombine;

        @Data
        public static class PricingCombineBean {

            private String pricingSectDesc;
            private ChargeItemBean chargeItem;
            private String pricingSectName;

            @Data
            public static class ChargeItemBean {

                private PriceUnitBean priceUnit;
                private String price;
                private Object result;
                private Object rangeChargeItems;
                /**
                 * MinBean and MaxBean have the same fields but are separate types, so one can't be
                 * assigned to the other.
                 */
                private MinBean min;
                private MaxBean max;
                private String displayPrice;
                private Object priceRemark;

                @Data
                public static class PriceUnitBean {

                    private int value;
                    private String unit;
                    private String unitName;
                    private String desc;
                }

                @Data
                public static class MinBean {

                    private String limitType;
                    private int limitQuantity;
                }

                @Data
                public static class MaxBean {

                    private String limitType;
                    private int limitQuantity;
                }
            }
        }

        @Data
        public static class ModelListBean {
            private String modelId;
            private String modelHeadImgUrl;
            private String modelName;
            private int pickStationId;
            private String fuelType;
            private String driveMode;
            private int loadNum;
            private String stationId;
            private int freeNums;
            private String depositVal;
            private List<ModelImgListBean> modelImgList;
            /**
             * This resolves to ModelListBean.PricingCombineBean below, which shadows the outer
             * PricingCombineBean and has no chargeItem, so model-level pricing carries only
             * section names and descriptions.
             */
            private List<PricingCombineBean> pricingCombine;

            @Data
            public static class ModelImgListBean {
                private String modelImgUrl;
            }

            @Data
            public static class PricingCombineBean {
                private String pricingSectDesc;
                private String pricingSectName;
            }
        }
    }

    @Data
    public static class CustRentCarListBean {

        private String rentStatus;
        private String licenseNo;
        private String modelName;
        private String equipNo;
    }
}
