/*
 * Click listener that hands every clicked view to the captured WalletFrag's onBindViewListener, so
 * the fragment receives the view that was clicked.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class WalletFragClickListener implements View.OnClickListener {
  private final WalletFrag fragment;

  private WalletFragClickListener(WalletFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View arg0) {
    fragment.onBindViewListener(arg0);
  }

  public static View.OnClickListener create(WalletFrag fragment) {
    return new WalletFragClickListener(fragment);
  }
}
