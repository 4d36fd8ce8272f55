/*
 * Holds data only: a Lombok @Data class whose generated getters, setters, equals, hashCode and
 * toString are its only behavior. The outer class carries scalar fields plus three lists, each
 * typed to one of the nested static classes, and the two group classes each hold a further list of
 * their own entry class. No field is validated or defaulted beyond Java's zero and null defaults.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class StationEntity {

    private int ret;
    private String msg;
    /**
     * Stays null until set, so code that iterates it must check for null first.
     */
    private List<RentalGroupListBean> rentalGroupList;
    private String stationNo;
    /**
     * Coordinates are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String lon;
    private String payment;
    private int stationId;
    private String stationHeadImgUrl;
    private String serviceTel;
    /**
     * The counts here are double, while the matching fields in ChcListBean are int, so copying a
     * value across needs an explicit cast that drops any fraction.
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
    private String gunName;
    private String runStatus;
    private String operStatus;
    private String gunSubtype;
    private double voltage;
    private double current;
    private int gunId;
    private double power;
    private List<ChcGroupListBean> chcGroupList;

    /**
     * The generated equals compares all fields, including the nested list, so two groups are equal
     * only when their lists match element by element.
     */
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
        private String gunStatus;
        private String qrCode;
    }

    @Data
    public static class ChcGroupListBean {

        private String groupName;
        private String groupCode;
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
            /**
             * Declared int, unlike the double dcNums on the outer class.
             */
            private int dcNums;
            private int freeNums;
            private int acNums;
            private int acFreeNums;
            private int dcFreeNums;
        }
    }
}
