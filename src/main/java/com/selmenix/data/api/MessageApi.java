package com.selmenix.data.api;

import com.selmenix.data.entity.MessageEntity;

import rx.c_2;

public interface MessageApi {

  /**
   * Two strings, then two ints; implementations forward them by position, so keep this order.
   */
  c_2<MessageEntity> listMessages(String numberNo, String pageSize, int acountNo, int apiName);

}
