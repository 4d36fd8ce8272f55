/*
 * Declares two verification calls, taking four strings and two strings, each returning an
 * Observable of VerifyEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.VerifyEntity;

import rx.Observable;

public interface VerifyApi {

  Observable<VerifyEntity> verification(String idCardNo, String userNo, String code, String pageSize);

  Observable<VerifyEntity> verificationVerify(String identityInfo, String code);

}
