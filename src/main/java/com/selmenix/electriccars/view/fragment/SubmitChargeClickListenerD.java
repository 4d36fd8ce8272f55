/*
 * Adapts SubmitInitiativeChargeFrag to View.OnClickListener for its time picker. Instances come
 * only through create and keep one final fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SubmitChargeClickListenerD implements View.OnClickListener {
  private final SubmitInitiativeChargeFrag fragment;

  private SubmitChargeClickListenerD(SubmitInitiativeChargeFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SubmitInitiativeChargeFrag fragment) {
    return new SubmitChargeClickListenerD(fragment);
  }

  /**
   * Every click goes to showTimePicker with the clicked view.
   */
  @Override public void onClick(View view) {
    fragment.showTimePicker(view);
  }
}
