/*
 * Lombok @Data holder for one row that MessageDao.queryAll fills.
 */
package com.selmenix.data.db.model;

import lombok.Data;

/**
 * 本地保存的一条消息
 */
@Data
public class MessageBean {

    private long id;
    /**
     * 消息时间，按收到时的文本保存
     */
    private String time;
    private String text;
}
