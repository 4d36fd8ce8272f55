/*
 * A View.OnClickListener bound to one NearMapFrag. Since the constructor is private, create is the
 * only way to make one, and it builds a fresh listener on each call.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class NearMapClickListener implements View.OnClickListener {
  
  private final NearMapFrag fragment;
  
  private NearMapClickListener(NearMapFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    // Forwards clicks to NearMapFrag.onSearchClick, using the fragment fixed at creation.
    this.fragment.onSearchClick(view);
  }
  
  public static View.OnClickListener create(NearMapFrag fragment) {
    return new NearMapClickListener(fragment);
  }
}
