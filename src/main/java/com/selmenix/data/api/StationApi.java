package com.selmenix.data.api;

import com.selmenix.data.entity.StationEntity;

import rx.c_2;

public interface StationApi {

  c_2<StationEntity> listStationsNearby(String acountNo, String userNo, String userNo2);

  /**
   * Paging values and coordinates are strings here; callers format them, and StationApiImpl passes
   * them on unparsed.
   */
  c_2<StationEntity> searchStations(String acountNo, String userNo, String userNo2,
      String pageSize, String pageNo, String userName, String certificateType, String betweenDate,
      String code);

  c_2<StationEntity> listStations(String accountNo, String mobileNo);

  c_2<StationEntity> getStation(String numberNo);
}
