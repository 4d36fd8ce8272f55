package com.selmenix.data.api;

import com.selmenix.data.entity.StationEntity;

import rx.Observable;

public interface StationApi {

  Observable<StationEntity> listStationsNearby(String acountNo, String userNo, String userNo2);

  /**
   * Paging values and coordinates are strings here; callers format them, and StationApiImpl passes
   * them on unparsed.
   */
  Observable<StationEntity> searchStations(String acountNo, String userNo, String userNo2,
      String pageSize, String pageNo, String userName, String certificateType, String betweenDate,
      String code);

  Observable<StationEntity> listStations(String accountNo, String mobileNo);

  Observable<StationEntity> getStation(String numberNo);
}
