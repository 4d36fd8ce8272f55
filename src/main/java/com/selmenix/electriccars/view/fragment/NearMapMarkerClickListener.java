/*
 * Routes clicks on map markers to NearMapFrag.onChargeMarkerClick and keeps only the fragment
 * reference.
 */
package com.selmenix.electriccars.view.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class NearMapMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final NearMapFrag frag;

    private NearMapMarkerClickListener(NearMapFrag frag) {
        this.frag = frag;
    }

    private static BaiduMap.OnMarkerClickListener newInstance(NearMapFrag frag) {
        return new NearMapMarkerClickListener(frag);
    }

    public static BaiduMap.OnMarkerClickListener create(NearMapFrag frag) {
        return newInstance(frag);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The fragment's boolean is returned to the map unchanged, so the fragment alone decides
        // what the map receives for this click.
        return frag.onChargeMarkerClick(marker);
    }
}
