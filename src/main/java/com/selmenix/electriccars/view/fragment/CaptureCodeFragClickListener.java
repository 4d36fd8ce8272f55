package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Every click, whatever the view, goes to onSubmitCodeClick (the OK button) on the captured fragment.
 */
final class CaptureCodeFragClickListener implements View.OnClickListener {
  private final CaptureCodeFrag fragment;

  private CaptureCodeFragClickListener(CaptureCodeFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View arg0) {
    fragment.onSubmitCodeClick(arg0);
  }

  public static View.OnClickListener create(CaptureCodeFrag fragment) {
    return new CaptureCodeFragClickListener(fragment);
  }
}
