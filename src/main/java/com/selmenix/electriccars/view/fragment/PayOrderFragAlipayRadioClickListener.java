/*
 * Forwards clicks to PayOrderFrag.onAlipayRadioClick on the fragment fixed at creation. The
 * clicked view is passed through unchanged, and the listener holds no selection state; the
 * fragment decides how the radio choice changes.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayOrderFragAlipayRadioClickListener implements View.OnClickListener {
  private final PayOrderFrag fragment;

  private PayOrderFragAlipayRadioClickListener(PayOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayOrderFrag fragment) {
    return new PayOrderFragAlipayRadioClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayOrderFrag fragment) {
    return new PayOrderFragAlipayRadioClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onAlipayRadioClick(view);
  }

}
