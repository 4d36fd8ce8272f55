/*
 * Holds a nested tree of plain data with no behaviour of its own: a status code and message, one
 * vehicle's position, mileage and charge readings, a list of product modes with their models and
 * pricing, and a list of rented cars. Lombok's @Data supplies every accessor, so the nested static
 * classes are filled and read only through generated getters and setters.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class CarEntity {

    /**
     * Primitive int, so it reads 0 when never set, while the String fields stay null.
     */
    private int ret;
    private String msg;
    private List<ProdModeListBean> prodModeList;
    private String equipId;
    /**
     * Coordinates, mileage and charge are kept as Strings, so callers must parse them before doing
     * any arithmetic.
     */
    private String carLat;
    private String carKmType;
    private String carLon;
    private String soc;
    private String carKm;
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
         * Typed Object, so any value fits here, unlike the typed modelImgList inside
         * ModelListBean.
         */
        private Object modelImgList;
        private String modelHeadImgUrl;
        private String modelName;
        private Object stationId;
        private String depositVal;
        /**
         * Uses the PricingCombineBean that carries a chargeItem, not the lighter class of the same
         * name nested in ModelListBean.
         */
        private List<PricingCombineBean> pricingCombine;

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
            private List<PricingCombineBean> pricingCombine;

            @Data
            public static class ModelImgListBean {

                private String modelImgUrl;
            }

            /**
             * A separate type from the outer PricingCombineBean, holding only a name and a
             * description, with no charge item.
             */
            @Data
            public static class PricingCombineBean {

                private String pricingSectDesc;
                private String pricingSectName;
            }
        }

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
                    /**
                     * Primitive, so an unset limit reads as 0 rather than null.
                     */
                    private int limitQuantity;
                }

                @Data
                public static class MaxBean {

                    private String limitType;
                    private int limitQuantity;
                }
            }
        }
    }

    @Data
    public static class CustRentCarListBean {

        private String licenseNo;
        private String modelName;
        private String equipNo;
        private String rentStatus;
    }
}
