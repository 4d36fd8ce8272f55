/*
 * Converts Baidu DistanceUtil distances from meters to kilometers by dividing by 1000, so 2500 m
 * returns 2.5. The four-double overload first wraps latitude and longitude pairs into LatLng
 * objects.
 */
package com.selmenix.electriccars.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * 地理位置计算
 */
public class GeoDistance {

    /**
     * 计算两点之间的距离
     *
     * @param start 起点
     * @param end   终点
     * @return 返回计算结果，单位Km
     */
    public static double distanceKm(LatLng start, LatLng end) {
        return DistanceUtil.getDistance(start, end) / 1000;
    }

    public static double distanceKm(double startLat, double startLon, double endLat, double endLon){
        return DistanceUtil.getDistance(new LatLng(startLat, startLon), new LatLng(endLat, endLon)) / 1000;
    }

}
