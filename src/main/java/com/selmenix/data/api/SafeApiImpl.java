/*
 * Adapts SafeApi to ApiServiceImpl without transforming any value. It is built inside this package
 * by SafeApiProvider's createApi, around a new ApiServiceImpl each time.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.SafeEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

/**
 * safe forwards to submitSafe and safeRecord to submitSafeRecord, keeping every argument in the
 * order received.
 */
public class SafeApiImpl implements SafeApi {

  private final ApiServiceImpl service;

  SafeApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  /**
   * Parameter names here differ from SafeApi's; what matters is the position of each of the seven
   * values.
   */
  @Override
  public Observable<SafeEntity> safe(String elecNo, String riskType, String riskType2, String riskType3,
      String bmsVersion, String supplierId, String supplierId2) {
    return this.service.submitSafe(elecNo, riskType, riskType2, riskType3, bmsVersion, supplierId, supplierId2);
  }

  @Override
  public Observable<SafeEntity> safeRecord(String orderNo, String userNo) {
    return this.service.submitSafeRecord(orderNo, userNo);
  }

}
