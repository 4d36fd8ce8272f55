/*
 * Forwards clicks to MineFrag.onLoginClick with the clicked view. The fragment is bound once
 * through create, the only way to build an instance.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineHeaderClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineHeaderClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onLoginClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineHeaderClickListener(fragment);
  }
}
