/*
 * Declares getHomeMessage, which takes two strings and two ints and returns an Observable of
 * MessageEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.MessageEntity;

import rx.Observable;

public interface MessageApi {

  Observable<MessageEntity> getHomeMessage(String numberNo, String pageSize, int acountNo, int apiName);

}
