/*
 * Click listener that calls the static CaptureFrag.onScanTabClick with the clicked view. It holds
 * no state, so one shared instance serves every registration.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class CaptureFragFirstClickListener implements View.OnClickListener {
  private static final CaptureFragFirstClickListener instance = new CaptureFragFirstClickListener();

  private CaptureFragFirstClickListener() {
  }

  @Override
  public void onClick(View arg0) {
    CaptureFrag.onScanTabClick(arg0);
  }

  public static View.OnClickListener getInstance() {
    return instance;
  }
}
