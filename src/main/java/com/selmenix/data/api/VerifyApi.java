package com.selmenix.data.api;

import com.selmenix.data.entity.VerifyEntity;

import rx.c_2;

public interface VerifyApi {

  /**
   * VerifyApiImpl sends these four values to sendSms in this order.
   */
  c_2<VerifyEntity> verifyIdentity(String idCardNo, String userNo, String code, String pageSize);

  c_2<VerifyEntity> verifyCode(String identityInfo, String code);

}
