/*
 * Lombok @Data holder for safety help reports: a result code and message, the task number of a new
 * report and a list of past reports.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

/**
 * 安全求助（风险上报）（接口返回）
 */
@Data
public class SafeEntity {

    private int ret;
    private String msg;
    private String taskNo;
    /**
     * Each entry is one report with its status code, its status name and who handled it.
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
