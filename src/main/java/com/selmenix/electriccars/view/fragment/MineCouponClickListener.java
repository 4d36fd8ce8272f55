/*
 * Forwards clicks to MineFrag.onWriteReceiptClick with the clicked view. The target fragment is
 * bound once through create, since the constructor is private.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineCouponClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineCouponClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onWriteReceiptClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineCouponClickListener(fragment);
  }
}
