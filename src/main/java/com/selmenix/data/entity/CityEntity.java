/*
 * Holds an int ret, a msg and a list of nested records with three String fields each; Lombok @Data
 * supplies accessors, equality and toString.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class CityEntity {

    private int ret;
    private String msg;
    private List<QueryCityListBean> queryCityList;

    @Data
    public static class QueryCityListBean {

        private String areaName;
        private String areaCode;
        private String shortName;

    }
}
