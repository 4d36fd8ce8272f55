/*
 * Turns each click into a call to onStopClick on the ChargingFrag given at creation and passes the
 * clicked view along.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class ChargingFragStopClickListener implements View.OnClickListener {
  private final ChargingFrag fragment;

  private ChargingFragStopClickListener(ChargingFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Builds a new listener per call, and the fragment cannot change afterward.
   */
  public static View.OnClickListener create(ChargingFrag fragment) {
    return new ChargingFragStopClickListener(fragment);
  }

  private static View.OnClickListener newInstance(ChargingFrag fragment) {
    return new ChargingFragStopClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onStopClick(view);
  }
}
