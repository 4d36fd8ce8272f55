/*
 * Implements ImageApi by passing appImg's string unchanged to ApiServiceImpl.getAppImage. Its
 * constructor is package-private, as ImageApiProvider uses it.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.ImageEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class ImageApiImpl implements ImageApi {

  private final ApiServiceImpl service;

  ImageApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  @Override public Observable<ImageEntity> appImg(String code) {
    return this.service.getAppImage(code);
  }
}
