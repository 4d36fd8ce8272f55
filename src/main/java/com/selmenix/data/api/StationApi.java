/*
 * Declares four station calls, each returning an Observable of StationEntity; chargingStations is
 * the one that takes nine strings.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.StationEntity;

import rx.Observable;

public interface StationApi {

  Observable<StationEntity> near(String acountNo, String userNo, String userNo2);

  /**
   * StationApiImpl passes all nine strings to getChargingStations in order.
   */
  Observable<StationEntity> chargingStations(String acountNo, String userNo, String userNo2,
      String pageSize, String pageNo, String userName, String certificateType, String betweenDate,
      String code);

  Observable<StationEntity> stationDetails(String accountNo, String mobileNo);

  Observable<StationEntity> gunsQRCode(String numberNo);
}
