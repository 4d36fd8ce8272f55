/*
 * Wraps a SubmitInitiativeChargeFrag so its address-icon handler can be set as a
 * View.OnClickListener. The only way to build one is create, and its fragment reference is final.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SubmitChargeSecondaryClickListener implements View.OnClickListener {
  private final SubmitInitiativeChargeFrag fragment;

  private SubmitChargeSecondaryClickListener(SubmitInitiativeChargeFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SubmitInitiativeChargeFrag fragment) {
    return new SubmitChargeSecondaryClickListener(fragment);
  }

  /**
   * Forwards each click, with its view, to SubmitInitiativeChargeFrag.onAddressIconClick.
   */
  @Override public void onClick(View view) {
    fragment.onAddressIconClick(view);
  }
}
