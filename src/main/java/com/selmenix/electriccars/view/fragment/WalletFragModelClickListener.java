/*
 * Binds one WalletModel to a click: each click calls the captured WalletFrag's onWalletItemClick
 * with that fixed model and the clicked view.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.WalletModel;

final class WalletFragModelClickListener implements View.OnClickListener {
  /**
   * The model is fixed at creation, so every click passes this same model, whichever view fires.
   */
  private final WalletModel model;

  private final WalletFrag fragment;

  private WalletFragModelClickListener(WalletFrag fragment, WalletModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public void onClick(View arg0) {
    fragment.onWalletItemClick(model, arg0);
  }

  public static View.OnClickListener create(WalletFrag fragment, WalletModel model) {
    return new WalletFragModelClickListener(fragment, model);
  }
}
