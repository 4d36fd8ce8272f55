// Stand-in for the Baidu search SDK's PoiResult, which no registry serves.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private List<PoiInfo> allPoi;
    private List<CityInfo> suggestCityList;

    public PoiResult(ERRORNO error) {
        super(error);
    }

    PoiResult(List<PoiInfo> allPoi) {
        super(ERRORNO.NO_ERROR);
        this.allPoi = allPoi;
    }

    /** The places found, or null when nothing was found. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }
}
