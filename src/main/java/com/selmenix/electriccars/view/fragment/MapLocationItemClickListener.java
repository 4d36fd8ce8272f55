/*
 * Routes an AdapterView item click to MapLocationFrag.onHistoryItemClick, passing parent, view,
 * position and row id unchanged, so the fragment itself resolves which entry was picked. Instances
 * come only from create.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;
import android.widget.AdapterView;

final class MapLocationItemClickListener implements AdapterView.OnItemClickListener {
  
  private final MapLocationFrag fragment;
  
  private MapLocationItemClickListener(MapLocationFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.onHistoryItemClick(parent, view, position, id);
  }
  
  public static AdapterView.OnItemClickListener create(MapLocationFrag fragment) {
    return new MapLocationItemClickListener(fragment);
  }
}
