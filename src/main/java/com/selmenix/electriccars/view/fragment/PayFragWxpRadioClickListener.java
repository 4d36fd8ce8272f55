/*
 * Forwards clicks to PayFrag.onWxpRadioClick on the fragment fixed at creation. The clicked view
 * is passed unchanged, and the listener itself keeps no selection state.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayFragWxpRadioClickListener implements View.OnClickListener {
  private final PayFrag fragment;

  private PayFragWxpRadioClickListener(PayFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayFrag fragment) {
    return new PayFragWxpRadioClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayFrag fragment) {
    return new PayFragWxpRadioClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onWxpRadioClick(view);
  }

}
