package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineAccessClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineAccessClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    // Forwards clicks on the bound view to MineFrag.onCouponClick, passing that view through.
    this.fragment.onCouponClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineAccessClickListener(fragment);
  }
}
