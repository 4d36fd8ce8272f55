/*
 * Holds a response carrying a result code, a message and a list of message records, with Lombok
 * generating the accessors, equals, hashCode and toString.
 */
package com.selmenix.electriccars.model;

import com.selmenix.data.entity.MessageEntity;

import java.util.List;

import lombok.Data;

@Data
public class MessageModel {
    private int ret;
    private String msg;
    /**
     * Elements are typed as MessageEntity.MsgListBean from the data entity package.
     */
    private List<MessageEntity.MsgListBean> msgList;

    /**
     * Every field here is a String, including times and states, so callers do any parsing or
     * conversion.
     */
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
