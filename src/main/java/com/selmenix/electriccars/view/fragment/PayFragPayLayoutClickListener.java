/*
 * Forwards clicks to PayFrag.onPayLayoutClick on the fragment fixed at creation. The clicked view
 * goes through unchanged, and the listener keeps no state besides the fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayFragPayLayoutClickListener implements View.OnClickListener {
  private final PayFrag fragment;

  private PayFragPayLayoutClickListener(PayFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayFrag fragment) {
    return new PayFragPayLayoutClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayFrag fragment) {
    return new PayFragPayLayoutClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onPayLayoutClick(view);
  }

}
