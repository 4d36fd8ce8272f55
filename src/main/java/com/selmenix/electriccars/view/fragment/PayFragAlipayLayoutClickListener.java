/*
 * Forwards clicks to PayFrag.onAlipayLayoutClick on the fragment given to create. The clicked view
 * is passed through, so one handler can serve whichever view this listener is set on.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayFragAlipayLayoutClickListener implements View.OnClickListener {
  private final PayFrag fragment;

  private PayFragAlipayLayoutClickListener(PayFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayFrag fragment) {
    return new PayFragAlipayLayoutClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayFrag fragment) {
    return new PayFragAlipayLayoutClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onAlipayLayoutClick(view);
  }

}
