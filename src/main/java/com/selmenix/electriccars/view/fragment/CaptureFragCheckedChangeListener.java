/*
 * Forwards each checked-state change of a CompoundButton to the captured CaptureFrag's
 * onFlashlightToggled, passing the button and its new checked state.
 */
package com.selmenix.electriccars.view.fragment;

import android.widget.CompoundButton;

final class CaptureFragCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * The fragment is held strongly, so it stays reachable for as long as the button keeps this
   * listener.
   */
  private final CaptureFrag fragment;

  private CaptureFragCheckedChangeListener(CaptureFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
    fragment.onFlashlightToggled(arg0, arg1);
  }

  public static CompoundButton.OnCheckedChangeListener create(
      CaptureFrag fragment) {
    return new CaptureFragCheckedChangeListener(fragment);
  }
}
