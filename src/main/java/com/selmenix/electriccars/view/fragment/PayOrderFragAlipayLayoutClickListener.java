/*
 * Forwards clicks to PayOrderFrag.onAlipayLayoutClick on the fragment given to create. The clicked
 * view is passed through unchanged, and the listener keeps only the fragment reference, so the
 * fragment tracks the chosen option.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayOrderFragAlipayLayoutClickListener implements View.OnClickListener {
  private final PayOrderFrag fragment;

  private PayOrderFragAlipayLayoutClickListener(PayOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayOrderFrag fragment) {
    return new PayOrderFragAlipayLayoutClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayOrderFrag fragment) {
    return new PayOrderFragAlipayLayoutClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onAlipayLayoutClick(view);
  }

}
