/*
 * Forwards clicks to PayFrag.onAlipayRadioClick on the fragment fixed at creation. It passes the
 * clicked view through and keeps no selection state itself; the fragment tracks which option is
 * chosen.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayFragAlipayRadioClickListener implements View.OnClickListener {
  private final PayFrag fragment;

  private PayFragAlipayRadioClickListener(PayFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayFrag fragment) {
    return new PayFragAlipayRadioClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayFrag fragment) {
    return new PayFragAlipayRadioClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onAlipayRadioClick(view);
  }

}
