// Stand-in for the Baidu search SDK's PoiInfo, which no registry serves: one place in a search
// answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
