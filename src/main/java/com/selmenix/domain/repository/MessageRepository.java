package com.selmenix.domain.repository;

import com.selmenix.domain.Message;

import rx.Observable;

/**
 * Pages by lastId together with page and pageSize.
 */
public interface MessageRepository {
    /**
     * 加载消息页方法
     * @param msgTypeArray 消息类型
     * @param lastId 上次查询的最大ID
     */
    Observable<Message> homeMessage(String msgTypeArray, String lastId,
                                  int page, int pageSize);
}
