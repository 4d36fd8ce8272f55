/*
 * Domain form of safety help reports, with the same fields as SafeEntity; the nested QueryListBean
 * is a distinct type.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

/**
 * 安全求助（风险上报）
 */
@Data
public class Safe {

    private int ret;
    private String msg;
    private String taskNo;
    /**
     * One entry per report, with status code and name.
     */
    private List<QueryListBean> queryList;

    @Data
    public static class QueryListBean {

        private String taskNo;
        private String createTime;
        private String address;
        private String safeStatus;
        private String safeStatusName;
        private String exeName;
        private String exeMobile;
        private String safeRemark;

    }
}
