/*
 * Holds a response carrying a result code, a message and a list of information entries, with
 * Lombok's @Data generating the accessors.
 */
package com.selmenix.electriccars.model;

import java.util.List;

import lombok.Data;

@Data
public class InformationModel {
    private int ret;
    private String msg;
    private List<InfoListBean> infoList;

    @Data
    public static class InfoListBean {
        private String createTime;
        private String title;
        private String contentUrl;
        private String infoType;
        private String digest;
    }
}
