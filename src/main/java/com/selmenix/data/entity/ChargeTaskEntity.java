/*
 * Lombok @Data holder for a mobile-charging task response: a result code and message, one task
 * number and a list of task rows. Every row field is text, including coordinates and times.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

/**
 * 移动充电任务（接口返回）
 */
@Data
public class ChargeTaskEntity {

    private int ret;
    private String msg;
    private String taskNo;
    private List<TrolleyTaskListBean> trolleyTaskList;

    /**
     * Each entry is one task; lon and lat stay strings, so callers parse them before any map use.
     */
    @Data
    public static class TrolleyTaskListBean {

        private String taskNo;
        private String planTime;
        private String equipNo;
        private String licenseNo;
        private String modelName;
        private String address;
        private String lon;
        private String lat;
        private String remark;
        private String createTime;
        private String trolleyStatus;
        private String trolleyStatusName;
        private String cancelRemark;
        private String cancelTime;
        private String exeName;
        private String exeMobile;
        private String exeLicenseNo;

    }
}
