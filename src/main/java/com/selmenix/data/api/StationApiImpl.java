/*
 * Implements StationApi by forwarding each call to an ApiServiceImpl endpoint with a different
 * name: near to getRentalStations, chargingStations to getChargingStations, stationDetails to
 * getChargingGuns and gunsQRCode to getGunByQrCode. No value is changed on the way.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.StationEntity;
import com.selmenix.data.net.ApiServiceImpl;

import rx.Observable;

public class StationApiImpl implements StationApi {

  private final ApiServiceImpl service;

  StationApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  /**
   * The three strings keep their order; the parameter names here differ from StationApi's, which
   * does not change what is sent.
   */
  @Override public Observable<StationEntity> near(String cityCode, String longitude,
      String latitude) {
    return this.service.getRentalStations(cityCode, longitude, latitude);
  }

  @Override public Observable<StationEntity> chargingStations(String cityCode, String longitude,
      String latitude, String currentPage, String pageSize, String stationName,
      String operationName, String openType, String ownerName) {
    return this.service.getChargingStations(cityCode, longitude, latitude, currentPage, pageSize,
        stationName, operationName, openType, ownerName);
  }

  /**
   * Both strings go to getChargingGuns in the order received.
   */
  @Override
  public Observable<StationEntity> stationDetails(String authorization, String gunNO) {
    return this.service.getChargingGuns(authorization, gunNO);
  }

  @Override
  public Observable<StationEntity> gunsQRCode(String gunNO) {
    return this.service.getGunByQrCode(gunNO);
  }

}
