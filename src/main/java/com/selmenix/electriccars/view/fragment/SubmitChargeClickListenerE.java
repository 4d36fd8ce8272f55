/*
 * Adapts SubmitInitiativeChargeFrag to View.OnClickListener for its submit action. Instances come
 * only through create and keep one final fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SubmitChargeClickListenerE implements View.OnClickListener {
  private final SubmitInitiativeChargeFrag fragment;

  private SubmitChargeClickListenerE(SubmitInitiativeChargeFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SubmitInitiativeChargeFrag fragment) {
    return new SubmitChargeClickListenerE(fragment);
  }

  /**
   * Every click goes to onSubmitClick with the clicked view.
   */
  @Override public void onClick(View view) {
    fragment.onSubmitClick(view);
  }
}
