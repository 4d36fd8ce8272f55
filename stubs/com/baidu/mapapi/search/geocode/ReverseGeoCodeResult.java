// Stand-in for the Baidu search SDK's ReverseGeoCodeResult (point to address), which no registry
// serves.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private String address;
    private List<PoiInfo> poiList;

    public ReverseGeoCodeResult(ERRORNO error) {
        super(error);
    }

    ReverseGeoCodeResult(String address, List<PoiInfo> poiList) {
        super(ERRORNO.NO_ERROR);
        this.address = address;
        this.poiList = poiList;
    }

    /** The address found, or null when nothing was found. */
    public String getAddress() {
        return address;
    }

    /** The places near the point, or null when nothing was found. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
