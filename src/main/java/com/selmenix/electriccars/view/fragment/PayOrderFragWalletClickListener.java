/*
 * Binds a PayOrderFrag together with one WalletModel, so a click submits with the wallet data
 * captured when the listener was made.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.WalletModel;

final class PayOrderFragWalletClickListener implements View.OnClickListener {
  private final PayOrderFrag fragment;

  /**
   * Captured at creation and never replaced. If the wallet changes later, a new listener must be
   * created for the submit to see the new data.
   */
  private final WalletModel walletModel;

  private PayOrderFragWalletClickListener(PayOrderFrag fragment, WalletModel walletModel) {
    this.fragment = fragment;
    this.walletModel = walletModel;
  }

  public static View.OnClickListener create(PayOrderFrag fragment, WalletModel walletModel) {
    return new PayOrderFragWalletClickListener(fragment, walletModel);
  }

  private static View.OnClickListener newInstance(PayOrderFrag fragment, WalletModel walletModel) {
    return new PayOrderFragWalletClickListener(fragment, walletModel);
  }

  @Override
  public void onClick(View view) {
    // The wallet goes first and the clicked view second, matching onSubmitClick's parameter order.
    fragment.onSubmitClick(walletModel, view);
  }

}
