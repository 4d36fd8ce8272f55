package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.domain.entry.MapPosition;

// MapLocationFrag$4 is the anonymous class inside MapLocationFrag that creates this listener.
final class MapPositionClickListener implements View.OnClickListener {
  
  /**
   * Holds the anonymous owner rather than the fragment, because onAddIconClick is defined on that
   * owner.
   */
  private final MapLocationFrag$4 owner;
  
  private final MapPosition position;
  
  private MapPositionClickListener(MapLocationFrag$4 owner, MapPosition position) {
    this.owner = owner;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    // Passes the position captured at creation, not one looked up at click time.
    this.owner.onAddIconClick(position, view);
  }
  
  public static View.OnClickListener create(MapLocationFrag$4 owner, MapPosition position) {
    return new MapPositionClickListener(owner, position);
  }
}
