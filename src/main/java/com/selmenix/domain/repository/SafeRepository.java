package com.selmenix.domain.repository;

import com.selmenix.domain.Safe;

import rx.Observable;

/**
 * 拖车
 */
public interface SafeRepository {
    /**
     * 发起拖车请求
     * @param city 城市
     * @param country 县区
     * @param address 地址
     * @param lon 经度
     * @param lat 纬度
     * @param safeRemark 备注
     */
    Observable<Safe> safe(String orderSort, String city, String country, String address,
                        String lon, String lat, String safeRemark);

    /**
     * 拖车列表
     */
    Observable<Safe> safeRecord(String custIdArray, String userType);
}
