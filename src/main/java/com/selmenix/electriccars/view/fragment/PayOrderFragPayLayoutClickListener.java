/*
 * Forwards clicks to PayOrderFrag.onPayLayoutClick on the fragment fixed at creation. The clicked
 * view passes through unchanged, and all selection state stays in the fragment.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayOrderFragPayLayoutClickListener implements View.OnClickListener {
  private final PayOrderFrag fragment;

  private PayOrderFragPayLayoutClickListener(PayOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayOrderFrag fragment) {
    return new PayOrderFragPayLayoutClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayOrderFrag fragment) {
    return new PayOrderFragPayLayoutClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onPayLayoutClick(view);
  }

}
