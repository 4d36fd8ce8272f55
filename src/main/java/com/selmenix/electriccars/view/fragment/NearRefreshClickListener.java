/*
 * A View.OnClickListener bound to one NearFrag. The private constructor leaves create as the only
 * way to build one, and each call to create returns a separate listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class NearRefreshClickListener implements View.OnClickListener {
  
  private final NearFrag fragment;
  
  private NearRefreshClickListener(NearFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    // Forwards clicks to NearFrag.onSwitchPageClick, using the fragment fixed at creation.
    this.fragment.onSwitchPageClick(view);
  }
  
  public static View.OnClickListener create(NearFrag fragment) {
    return new NearRefreshClickListener(fragment);
  }
}
