/*
 * Plain data holder for a status code, a text message and a list of message records, with no logic
 * of its own.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

/**
 *@description:消息中心
 */
@Data
public class MessageEntity {

    private int ret;
    private String msg;
    private List<MsgListBean> msgList;

    @Data
    public static class MsgListBean {

        private String custId;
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
