package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Same wiring as PayFragPayAccessClickListener, but it targets onPayClick (the pay button), a
 * separate handler.
 */
final class PayFragSecondPayAccessClickListener implements View.OnClickListener {
  private final PayFrag fragment;

  private PayFragSecondPayAccessClickListener(PayFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayFrag fragment) {
    return new PayFragSecondPayAccessClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PayFrag fragment) {
    return new PayFragSecondPayAccessClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onPayClick(view);
  }

}
