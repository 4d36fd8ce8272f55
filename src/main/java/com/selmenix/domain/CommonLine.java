/*
 * Holds a result with a message, a return code and a list of entries, each with its own list of
 * located points; Lombok @Data generates the accessors.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class CommonLine {
    private String msg;
    private int ret;
    private List<LineBean> prefList;

    /**
     * This is a non-static inner class, so creating an instance requires an enclosing CommonLine
     * object.
     */
    @Data
    public class LineBean {
        private String prefType;
        private String relaId;
        private String relaName;
        private List<PrefValueBean> prefValue;
    }

    @Data
    public class PrefValueBean {
        private String sort;
        private Double lineLat;
        private Double lineLon;
        private String province;
        private String lineName;
        private String addr;
        private String country;
        private String city;
    }
}
