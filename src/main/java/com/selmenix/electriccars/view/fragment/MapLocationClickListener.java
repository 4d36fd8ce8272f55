package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Adapts a view click to MapLocationFrag.onSearchFieldClick (the search field), using the fragment fixed at creation.
 */
final class MapLocationClickListener implements View.OnClickListener {
  
  private final MapLocationFrag fragment;
  
  private MapLocationClickListener(MapLocationFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onSearchFieldClick(view);
  }
  
  public static View.OnClickListener create(MapLocationFrag fragment) {
    return new MapLocationClickListener(fragment);
  }
}
