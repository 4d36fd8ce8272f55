package com.selmenix.data.api;

import com.selmenix.data.entity.SafeEntity;

import rx.c_2;

public interface SafeApi {

  c_2<SafeEntity> getSafeStatus(String numberNo, String amount);

  /**
   * Seven string fields, forwarded in this order to submitSafe by SafeApiImpl.
   */
  c_2<SafeEntity> updateSafe(String poundage, String bizType, String settleAmt, String totalPayAmt,
      String bizType2, String agentCode, String authCode);

}
