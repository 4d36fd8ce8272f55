package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Forwards clicks to clearHistory together with the tag fixed at creation, so each tag needs its own
 * listener.
 */
final class MapLocationTagClickListener implements View.OnClickListener {
  
  private final MapLocationFrag fragment;
  
  private final String tag;
  
  private MapLocationTagClickListener(MapLocationFrag fragment, String tag) {
    this.fragment = fragment;
    this.tag = tag;
  }

  @Override
  public void onClick(View view) {
    this.fragment.clearHistory(tag, view);
  }

  public static View.OnClickListener create(MapLocationFrag fragment, String tag) {
    return new MapLocationTagClickListener(fragment, tag);
  }
}
