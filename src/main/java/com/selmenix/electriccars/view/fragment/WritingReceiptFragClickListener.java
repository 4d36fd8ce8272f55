package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Keeps a strong reference to the fragment; every click goes to its onReceiptInfoClick.
 */
final class WritingReceiptFragClickListener implements View.OnClickListener {
  private final WritingReceiptFrag fragment;

  private WritingReceiptFragClickListener(WritingReceiptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View arg0) {
    fragment.onReceiptInfoClick(arg0);
  }

  public static View.OnClickListener create(WritingReceiptFrag fragment) {
    return new WritingReceiptFragClickListener(fragment);
  }
}
