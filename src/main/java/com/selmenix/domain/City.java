/*
 * Holds a city list response: return code, message and a list of areas.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class City {
    private int ret;
    private String msg;

    private List<QueryCityListBean> queryCityList;

    /**
     * Each entry pairs an area name with its code and short name.
     */
    @Data
    public static class QueryCityListBean {
        // 名称
        private String areaName;
        // 地区编码
        private String areaCode;
        // 缩写
        private String shortName;
    }
}
