/*
 * Declares safeRecord, which takes two strings, and safe, which takes seven; each returns an
 * Observable of SafeEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.SafeEntity;

import rx.Observable;

public interface SafeApi {

  Observable<SafeEntity> safeRecord(String numberNo, String amount);

  Observable<SafeEntity> safe(String poundage, String bizType, String settleAmt, String totalPayAmt,
      String bizType2, String agentCode, String authCode);

}
