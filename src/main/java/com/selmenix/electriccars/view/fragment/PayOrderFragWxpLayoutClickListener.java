/*
 * Forwards clicks to PayOrderFrag.onWxpLayoutClick on the fragment given to create. The clicked
 * view passes through unchanged, and the fragment tracks which option is selected.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PayOrderFragWxpLayoutClickListener implements View.OnClickListener {
  private final PayOrderFrag fragment;

  private PayOrderFragWxpLayoutClickListener(PayOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayOrderFrag fragment) {
    return new PayOrderFragWxpLayoutClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayOrderFrag fragment) {
    return new PayOrderFragWxpLayoutClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onWxpLayoutClick(view);
  }

}
