/*
 * Reports focus changes on a view to onEditFocusChanged of the CommonLineMapFrag given at
 * creation. It passes both the view and the hasFocus flag unchanged.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class CommonLineMapFragFocusListener implements View.OnFocusChangeListener {
  private final CommonLineMapFrag fragment;

  private CommonLineMapFragFocusListener(CommonLineMapFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call creates a new listener fixed to one fragment.
   */
  public static View.OnFocusChangeListener create(CommonLineMapFrag fragment) {
    return new CommonLineMapFragFocusListener(fragment);
  }

  private static View.OnFocusChangeListener newInstance(CommonLineMapFrag fragment) {
    return new CommonLineMapFragFocusListener(fragment);
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // This runs both when the view gains focus and when it loses it, and hasFocus tells the two
    // apart.
    fragment.onEditFocusChanged(view, hasFocus);
  }
}
