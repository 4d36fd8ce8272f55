package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.domain.entry.MapPosition;

// Created for the history rows of MapLocationFrag (the anonymous list adapter there, MapLocationFrag$4).
final class MapPositionClickListener implements View.OnClickListener {
  
  /**
   * Holds the fragment, on which onAddIconClick is defined (it was on the anonymous
   * adapter).
   */
  private final MapLocationFrag owner;
  
  private final MapPosition position;
  
  private MapPositionClickListener(MapLocationFrag owner, MapPosition position) {
    this.owner = owner;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    // Passes the position captured at creation, not one looked up at click time.
    this.owner.onAddIconClick(position, view);
  }
  
  public static View.OnClickListener create(MapLocationFrag owner, MapPosition position) {
    return new MapPositionClickListener(owner, position);
  }
}
