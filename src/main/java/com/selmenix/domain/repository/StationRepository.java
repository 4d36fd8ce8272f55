package com.selmenix.domain.repository;

import com.selmenix.domain.Station;

import rx.Observable;

/**
 * 充电桩
 */
public interface StationRepository {
    /**
     * 查询充电枪基本信息
     * @param auxCo0   查询的gunId
     */
    Observable<Station> gunsQRCode(String auxCo0);

    /**
     * 周边（充电桩和出租车需求）
     * @param lng 经度
     * @param lat 纬度
     * @param city 城市
     */
    Observable<Station> near(String lng, String lat, String city);

    /**
     * 充电站查询
     * @param city 城市
     * @param lng 经度
     * @param lat 纬度
     */
    Observable<Station> chargingStations(String power, String description, String city,
                                          String stationId, String stationType, String stationStatus,
                                          String operationImplement, String lng, String lat);

    /**
     * 充电桩详情
     * @param stationId 充电桩ID
     */
    Observable<Station> stationDetails(String stationId, String stationType);
}
