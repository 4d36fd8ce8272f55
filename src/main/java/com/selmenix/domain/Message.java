/*
 * Plain data holder for ret, msg and a list of message records whose fields are all strings;
 * Lombok @Data on both classes generates accessors, equals, hashCode and toString.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class Message {
    private int ret;
    private String msg;
    /**
     * Stays null until set, since no empty list is created here.
     */
    private List<MsgListBean> msgList;

    public static @Data class MsgListBean {
        private String custId;
        /**
         * This and the later time fields are kept as raw strings.
         */
        private String createTime;
        private String dataSource;
        private String msgTitle;
        private String unitType;
        private String remark;
        private String jobState;
        private String msgTypeName;
        private String sendType;
        private String planSendTime;
        private String jobStateName;
        private String unitAccount;
        private String msgContent;
        private String jobHandleTime;
        private String msgType;
        private String msgSendId;
        private String pointGroup;
    }
}
