package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class LogOrderClickListener implements View.OnClickListener {
  private final LogOrderFrag frag;

  private LogOrderClickListener(LogOrderFrag frag) {
    this.frag = frag;
  }

  public static View.OnClickListener create(LogOrderFrag frag) {
    return new LogOrderClickListener(frag);
  }

  private static View.OnClickListener createInternal(LogOrderFrag frag) {
    return new LogOrderClickListener(frag);
  }

  @Override
  public void onClick(View view) {
    // Any click on the bound view goes to onCancelDialogClick. The view is passed through without being
    // inspected.
    frag.onCancelDialogClick(view);
  }
}
