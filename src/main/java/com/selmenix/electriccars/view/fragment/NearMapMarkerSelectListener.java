/*
 * Sends map marker clicks to NearMapFrag.onCarMarkerClick, passing the clicked marker through.
 */
package com.selmenix.electriccars.view.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class NearMapMarkerSelectListener implements BaiduMap.OnMarkerClickListener {
    private final NearMapFrag frag;

    private NearMapMarkerSelectListener(NearMapFrag frag) {
        this.frag = frag;
    }

    private static BaiduMap.OnMarkerClickListener newInstance(NearMapFrag frag) {
        return new NearMapMarkerSelectListener(frag);
    }

    public static BaiduMap.OnMarkerClickListener create(NearMapFrag frag) {
        return newInstance(frag);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns the fragment's result as is, so the map's handling of the click depends entirely
        // on onCarMarkerClick.
        return frag.onCarMarkerClick(marker);
    }
}
