/*
 * Forwards clicks to MineFrag.onHeadClick with the clicked view. The fragment is bound once
 * through create, the only way to build one.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineSettingClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineSettingClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onHeadClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineSettingClickListener(fragment);
  }
}
