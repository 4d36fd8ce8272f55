/*
 * Keeps the PayFrag given to create and hands each clicked view to that fragment. The listener
 * holds no selection state, so the fragment alone decides what the click changes.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Calls the fragment's onPayRadioClick with the clicked view.
 */
final class PayFragPayAccessClickListener implements View.OnClickListener {
  private final PayFrag fragment;

  private PayFragPayAccessClickListener(PayFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayFrag fragment) {
    return new PayFragPayAccessClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayFrag fragment) {
    return new PayFragPayAccessClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onPayRadioClick(view);
  }

}
