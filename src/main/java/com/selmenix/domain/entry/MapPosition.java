package com.selmenix.domain.entry;

import lombok.Data;

/**
 * Unset lon and lat stay 0.0, same as a real point there.
 */
@Data
public class MapPosition {
    //排序
    private int     sort;
    //省
    private String  province;
    //市
    private String  city;
    //区
    private String  country;
    //详细地址
    private String  address;
    //站点名
    private String  name;
    //经度
    private double  lon;
    //纬度
    private double  lat;

}
