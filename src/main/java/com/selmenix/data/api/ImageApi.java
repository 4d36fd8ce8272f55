/*
 * Declares one call, appImg, which turns a string into an Observable of ImageEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.ImageEntity;

import rx.Observable;

public interface ImageApi {
  Observable<ImageEntity> appImg(String authCode);
}
