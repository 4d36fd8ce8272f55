/*
 * Adapts SubmitInitiativeChargeFrag to View.OnClickListener for its license dialog. Instances come
 * only through create and keep one final fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SubmitChargeClickListenerC implements View.OnClickListener {
  private final SubmitInitiativeChargeFrag fragment;

  private SubmitChargeClickListenerC(SubmitInitiativeChargeFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SubmitInitiativeChargeFrag fragment) {
    return new SubmitChargeClickListenerC(fragment);
  }

  /**
   * every click goes to showLicenseDialog with the clicked view.
   */
  @Override public void onClick(View view) {
    fragment.showLicenseDialog(view);
  }
}
