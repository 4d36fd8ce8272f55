/*
 * Stateless click listener that routes every click to the static CaptureFrag.onBackClick.
 * getInstance returns the one shared object.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class CaptureFragSecondClickListener implements View.OnClickListener {
  private static final CaptureFragSecondClickListener instance = new CaptureFragSecondClickListener();

  private CaptureFragSecondClickListener() {
  }

  @Override
  public void onClick(View arg0) {
    CaptureFrag.onBackClick(arg0);
  }

  public static View.OnClickListener getInstance() {
    return instance;
  }
}
