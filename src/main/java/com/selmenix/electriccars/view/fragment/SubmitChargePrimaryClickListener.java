/*
 * Wraps a SubmitInitiativeChargeFrag so its address-text handler can be set as a
 * View.OnClickListener. The only way to build one is create, and its fragment reference is final.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SubmitChargePrimaryClickListener implements View.OnClickListener {
  private final SubmitInitiativeChargeFrag fragment;

  private SubmitChargePrimaryClickListener(SubmitInitiativeChargeFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SubmitInitiativeChargeFrag fragment) {
    return new SubmitChargePrimaryClickListener(fragment);
  }

  /**
   * Forwards each click, with its view, to SubmitInitiativeChargeFrag.onAddressTextClick.
   */
  @Override public void onClick(View view) {
    fragment.onAddressTextClick(view);
  }
}
