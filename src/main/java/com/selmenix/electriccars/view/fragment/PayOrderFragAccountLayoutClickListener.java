/*
 * Forwards clicks to PayOrderFrag.onAccountLayoutClick on the fragment given to create. The
 * clicked view is passed through unchanged, and the listener keeps only the fragment reference, so
 * the fragment tracks the chosen option.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayOrderFragAccountLayoutClickListener implements View.OnClickListener {
  private final PayOrderFrag fragment;

  private PayOrderFragAccountLayoutClickListener(PayOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayOrderFrag fragment) {
    return new PayOrderFragAccountLayoutClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayOrderFrag fragment) {
    return new PayOrderFragAccountLayoutClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onAccountLayoutClick(view);
  }

}
