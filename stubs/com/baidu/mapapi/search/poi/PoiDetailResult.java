// Stand-in for the Baidu search SDK's PoiDetailResult, which no registry serves.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    private String address;

    public PoiDetailResult(ERRORNO error) {
        super(error);
    }

    public String getAddress() {
        return address;
    }
}
