/*
 * Implements InformationApi by passing userAgreement's string straight to
 * ApiServiceImpl.getInformation and returning that Observable unchanged.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.InformationEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class InformationApiImpl implements InformationApi {

  private final ApiServiceImpl service;

  InformationApiImpl(ApiServiceImpl service) {
    this.service = service;
  }


  @Override
  public Observable<InformationEntity> userAgreement(String flg) {
    return this.service.getInformation(flg);
  }
}
