/*
 * Passes each click, with its view, to onStartClick on the ChargingFrag bound at creation, and
 * keeps no other state.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class ChargingFragStartClickListener implements View.OnClickListener {
  private final ChargingFrag fragment;

  private ChargingFragStartClickListener(ChargingFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener whose fragment is fixed in a final field.
   */
  public static View.OnClickListener create(ChargingFrag fragment) {
    return new ChargingFragStartClickListener(fragment);
  }

  private static View.OnClickListener newInstance(ChargingFrag fragment) {
    return new ChargingFragStartClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onStartClick(view);
  }
}
