/*
 * Routes each click to the static CaptureFrag.onNearStationClick with the clicked view. Because no
 * fragment is captured, getInstance returns a single shared instance.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class CaptureFragThirdClickListener implements View.OnClickListener {
  private static final CaptureFragThirdClickListener instance = new CaptureFragThirdClickListener();

  private CaptureFragThirdClickListener() {
  }

  @Override
  public void onClick(View arg0) {
    CaptureFrag.onNearStationClick(arg0);
  }

  public static View.OnClickListener getInstance() {
    return instance;
  }
}
