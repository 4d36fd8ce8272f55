/*
 * Set once through create, so each click reaches the same PayOrderFrag with the clicked view
 * passed through unchanged. The listener keeps no state besides the fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Targets onPayRadioClick, a different handler from PayOrderFragOrderAccessClickListener.
 */
final class PayOrderFragSecondOrderAccessClickListener implements View.OnClickListener {
  private final PayOrderFrag fragment;

  private PayOrderFragSecondOrderAccessClickListener(PayOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayOrderFrag fragment) {
    return new PayOrderFragSecondOrderAccessClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayOrderFrag fragment) {
    return new PayOrderFragSecondOrderAccessClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onPayRadioClick(view);
  }

}
