/*
 * Adapts Baidu map touch callbacks to one CommonLineMapFrag instance, handing each MotionEvent to
 * its onMapTouch.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;

final class CommonLineMapTouchListener implements BaiduMap.OnMapTouchListener {
    /**
     * Strong reference, so the fragment stays reachable for as long as this listener is reachable.
     */
    private final CommonLineMapFrag frag;

    private CommonLineMapTouchListener(CommonLineMapFrag frag) {
        this.frag = frag;
    }

    public static BaiduMap.OnMapTouchListener create(CommonLineMapFrag frag) {
        return new CommonLineMapTouchListener( frag);
    }

    @Override
    public void onTouch(MotionEvent event) {
        frag.onMapTouch(event);
    }
}
