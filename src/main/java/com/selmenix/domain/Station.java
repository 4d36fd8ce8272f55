/*
 * Mutable data holder for one station record. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString over every field, and the nested static classes model the entries of the
 * rental-group, gun and ChcGroupList lists. No field is validated or computed here; callers fill
 * and read them directly.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class Station {
    /**
     * ret and msg sit beside the station fields, so one object carries them together with the
     * station data.
     */
    private int ret;
    private String msg;
    private String gunName;
    private String runStatus;
    private String operStatus;
    private String gunSubtype;
    private double voltage;
    private double current;
    private int gunId;
    private double power;
    private List<RentalGroupListBean> rentalGroupList;
    private String stationNo;
    /**
     * Coordinates are held as strings (lat too), so any numeric use needs parsing by the caller.
     */
    private String lon;
    private String payment;
    private int stationId;
    private String stationHeadImgUrl;
    private String serviceTel;
    /**
     * These counts are doubles, while ChcListBean holds the same-named counts as ints, so copying
     * between them needs a conversion.
     */
    private double dcNums;
    private String city;
    private String county;
    private String stationAddr;
    private String busiTime;
    private double freeNums;
    private double acNums;
    private String stationName;
    private double acFreeNums;
    private String lat;
    private double dcFreeNums;
    private List<GunListBean> gunList;
    private List<ChcGroupListBean> chcGroupList;



    @Data
    public static class RentalGroupListBean {

        private String groupName;
        private String groupCode;
        private List<RentalListBean> rentalList;

        @Data
        public static class RentalListBean {

            private String countyName;
            private double evaScore;
            private String lon;
            private int pickStationId;
            private String stationAddr;
            private String county;
            private String cityName;
            private String stationHeadImgUrl;
            private int evaNum;
            private String busiTime;
            private String stationName;
            private String stationType;
            private String lat;
            private String city;
            /**
             * freeNums is an int here, unlike the double freeNums of the outer class.
             */
            private int freeNums;
            private String rentModels;
            private String serviceTel;
        }
    }

    @Data
    public static class GunListBean {

        private String gunName;
        private String gunSubtype;
        private int gunId;
        private double power;
        private int equipSn;
        private String qrCode;
        private String gunStatus;
    }

    @Data
    public static class ChcGroupListBean {

        private String groupName;
        private String groupCode;
        /**
         * Each group nests its own station entries, so station data sits two list levels below
         * Station.
         */
        private List<ChcListBean> chcList;

        @Data
        public static class ChcListBean {

            private String countyName;
            private String lon;
            private String stationAddr;
            private String county;
            private String stationHeadImgUrl;
            private int stationId;
            private String stationName;
            private String lat;
            private String city;
            private String stationNo;
            private String busiTime;
            private String serviceTel;
            private String payment;
            private int dcNums;
            private int freeNums;
            private int acNums;
            private int acFreeNums;
            private int dcFreeNums;
        }
    }
}
