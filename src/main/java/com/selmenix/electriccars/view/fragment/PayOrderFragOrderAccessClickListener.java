/*
 * Set once through create, so every click reaches the same PayOrderFrag instance with the clicked
 * view passed through unchanged. The listener keeps no selection state of its own.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Calls the fragment's onWxpRadioClick with the clicked view.
 */
final class PayOrderFragOrderAccessClickListener implements View.OnClickListener {
  private final PayOrderFrag fragment;

  private PayOrderFragOrderAccessClickListener(PayOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayOrderFrag fragment) {
    return new PayOrderFragOrderAccessClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayOrderFrag fragment) {
    return new PayOrderFragOrderAccessClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onWxpRadioClick(view);
  }

}
