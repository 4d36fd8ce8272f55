package com.selmenix.data.api;

import com.selmenix.data.entity.SafeEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

/**
 * updateSafe forwards to submitSafe and getSafeStatus to recordSafe, keeping every argument in the
 * order received.
 */
public class SafeApiImpl implements SafeApi {

  private final ApiServiceImpl service;

  SafeApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  @Override
  public Observable<SafeEntity> updateSafe(String elecNo, String riskType, String riskType2, String riskType3,
      String bmsVersion, String supplierId, String supplierId2) {
    return this.service.submitSafe(elecNo, riskType, riskType2, riskType3, bmsVersion, supplierId, supplierId2);
  }

  @Override
  public Observable<SafeEntity> getSafeStatus(String orderNo, String userNo) {
    return this.service.recordSafe(orderNo, userNo);
  }

}
