/*
 * Forwards clicks to PayFrag.onWxpLayoutClick on the fragment given to create. The clicked view
 * goes through unchanged, and any selection state lives in the fragment.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayFragWxpLayoutClickListener implements View.OnClickListener {
  private final PayFrag fragment;

  private PayFragWxpLayoutClickListener(PayFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayFrag fragment) {
    return new PayFragWxpLayoutClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayFrag fragment) {
    return new PayFragWxpLayoutClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onWxpLayoutClick(view);
  }

}
