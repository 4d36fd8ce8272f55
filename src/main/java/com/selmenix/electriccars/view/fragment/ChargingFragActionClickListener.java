package com.selmenix.electriccars.view.fragment;

import android.view.View;


/**
 * Forwards clicks to onChargeDetailsClick with the view. The fragment reference is final and is set only
 * in the constructor.
 */
final class ChargingFragActionClickListener implements View.OnClickListener {
  private final ChargingFrag fragment;

  private ChargingFragActionClickListener(ChargingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChargingFrag fragment) {
    return new ChargingFragActionClickListener(fragment);
  }

  private static View.OnClickListener newInstance(ChargingFrag fragment) {
    return new ChargingFragActionClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onChargeDetailsClick(view);
  }
}
