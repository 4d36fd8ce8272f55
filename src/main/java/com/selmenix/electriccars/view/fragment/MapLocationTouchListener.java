/*
 * Hands each touch event reported by a BaiduMap to MapLocationFrag.hideRecycler, which receives
 * the raw MotionEvent. The fragment is fixed when create builds the listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;

final class MapLocationTouchListener implements BaiduMap.OnMapTouchListener {
  
  private final MapLocationFrag fragment;
  
  private MapLocationTouchListener(MapLocationFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onTouch(MotionEvent event) {
    this.fragment.hideRecycler(event);
  }
  
  public static BaiduMap.OnMapTouchListener create(MapLocationFrag fragment) {
    return new MapLocationTouchListener(fragment);
  }
}
