package com.selmenix.data.api;

import com.selmenix.data.entity.VerifyEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

/**
 * verification forwards to sendSms and verificationVerify to verifySms, each passing its arguments in
 * the order received.
 */
public class VerifyApiImpl implements VerifyApi {

  private final ApiServiceImpl service;

  VerifyApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  @Override public Observable<VerifyEntity> verification(String type, String electricCarSoc,
      String carCode, String pageSize) {
    return this.service.sendSms(type, electricCarSoc, carCode, pageSize);
  }

  @Override public Observable<VerifyEntity> verificationVerify(String orderNo, String gunNo) {
    return this.service.verifySms(orderNo, gunNo);
  }
}
