/*
 * Plain data holder for ret, msg and a list of entries; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class Information {

    private int ret;
    private String msg;
    private List<InfoListBean> infoList;

    public static @Data class InfoListBean {
        /**
         * Times stay unparsed strings.
         */
        private String createTime;
        private String title;
        private String contentUrl;
        private String infoType;
        private String digest;
    }
}
