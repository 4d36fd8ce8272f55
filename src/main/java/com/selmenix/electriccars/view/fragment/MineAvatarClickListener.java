/*
 * Forwards clicks on whatever view it is attached to to MineFrag.onWalletClick, passing that view.
 * Create is the only way to build one.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineAvatarClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineAvatarClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onWalletClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineAvatarClickListener(fragment);
  }
}
