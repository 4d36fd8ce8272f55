/*
 * Forwards clicks to MineFrag.onSettingClick with the clicked view. The fragment is bound once
 * through create, the only way to build one.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineOrderClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineOrderClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onSettingClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineOrderClickListener(fragment);
  }
}
