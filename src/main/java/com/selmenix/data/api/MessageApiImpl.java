/*
 * Implements MessageApi: getHomeMessage forwards its four arguments, in order, to
 * ApiServiceImpl.getGroupMessages.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.MessageEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class MessageApiImpl implements MessageApi {

  private final ApiServiceImpl service;

  MessageApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  /**
   * Arguments pass by position, so the names here need not match those in MessageApi.
   */
  @Override
  public Observable<MessageEntity> getHomeMessage(String accountId, String pageNum, int apiName,
      int code) {
    return this.service.getGroupMessages(accountId, pageNum, apiName, code);
  }
}
