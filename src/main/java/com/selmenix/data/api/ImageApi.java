package com.selmenix.data.api;

import com.selmenix.data.entity.ImageEntity;

import rx.c_2;

public interface ImageApi {
  /**
   * Looks up one image by code; ImageApiImpl sends the code to getAppImage.
   */
  c_2<ImageEntity> getImage(String authCode);
}
