package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class CommonLineEntity {


    /**
     * prefType : [string] 偏好类型
     * relaId : [string] 关联偏好id
     * relaName : [string] 关联偏好名称
     * prefValue : [string] 偏好值
     * lineList : [array] 地点列表
     * country : [string] 国家
     * province : [string] 省份
     * city : [string] 城市
     * sort : [string] 自定义序号
     * lineLat : [string] 纬度
     * lineLon : [string] 经度
     * lineName : [string] 具体地点
     * addr : [string] 详细地址
     */

    private String prefType;
    private String relaId;
    private String relaName;
    private String prefValue;
    /**
     * lineList stays null until it is set, so check it before iterating.
     */
    private List<LineListBean> lineList;

    @Data
    public static class LineListBean {
        /**
         * sort and the coordinates are strings, and "10" sorts before "9" as text, so parse them
         * before ordering or doing arithmetic.
         */
        private String sort;
        private String lineLat;
        private String lineLon;
        private String province;
        private String lineName;
        private String addr;
        private String country;
        private String city;
    }


}
