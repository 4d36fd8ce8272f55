/*
 * Forwards clicks to MineFrag.onRechargeClick with the clicked view. The fragment is bound once
 * through create, the only way to build one.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineWalletClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineWalletClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onRechargeClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineWalletClickListener(fragment);
  }
}
