/*
 * A View.OnClickListener bound to one MineInfoFrag. The private constructor leaves create as the
 * only way to obtain it, and each call to create yields a separate listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineInfoAvatarClickListener implements View.OnClickListener {
  
  private final MineInfoFrag fragment;
  
  private MineInfoAvatarClickListener(MineInfoFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    // Forwards clicks to MineInfoFrag.openImagePicker, using the fragment fixed at creation.
    this.fragment.openImagePicker(view);
  }
  
  public static View.OnClickListener create(MineInfoFrag fragment) {
    return new MineInfoAvatarClickListener(fragment);
  }
}
