/*
 * Forwards clicks to MineFrag.onCertificateClick, passing the clicked view through. The fragment
 * is bound once through create, since the constructor is private.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineBalanceClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineBalanceClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onCertificateClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineBalanceClickListener(fragment);
  }
}
