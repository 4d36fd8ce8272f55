/*
 * Passes each focus change on a view to MapLocationFrag.setPopupVisible with the view and its new
 * focus state, so gaining focus passes true and losing it passes false.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MapLocationFocusChangeListener implements View.OnFocusChangeListener {
  private final MapLocationFrag frag;

  private MapLocationFocusChangeListener(MapLocationFrag frag) {
    this.frag = frag;
  }

  public static View.OnFocusChangeListener create(MapLocationFrag frag) {
    return new MapLocationFocusChangeListener(frag);
  }

  private static View.OnFocusChangeListener createInternal(MapLocationFrag frag) {
    return new MapLocationFocusChangeListener(frag);
  }

  @Override
  public void onFocusChange(View view, boolean b) {
    frag.setPopupVisible(view, b);
  }
}
