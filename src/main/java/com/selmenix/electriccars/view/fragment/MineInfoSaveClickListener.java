/*
 * A View.OnClickListener holding one MineInfoFrag. The private constructor makes create the only
 * way to obtain one, and each call to create builds a separate listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineInfoSaveClickListener implements View.OnClickListener {
  
  private final MineInfoFrag fragment;
  
  private MineInfoSaveClickListener(MineInfoFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    // Forwards clicks to MineInfoFrag.onHeadImgClick, using the fragment fixed at creation.
    this.fragment.onHeadImgClick(view);
  }
  
  public static View.OnClickListener create(MineInfoFrag fragment) {
    return new MineInfoSaveClickListener(fragment);
  }
}
