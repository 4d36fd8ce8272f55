/*
 * A View.OnClickListener holding one NearFrag, obtainable only through create because the
 * constructor is private. Each listener keeps its fragment for its whole lifetime.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class NearClickListener implements View.OnClickListener {
  
  private final NearFrag fragment;
  
  private NearClickListener(NearFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    // Forwards clicks to NearFrag.onToggleButtonClick, using the fragment fixed at creation.
    this.fragment.onToggleButtonClick(view);
  }
  
  public static View.OnClickListener create(NearFrag fragment) {
    return new NearClickListener(fragment);
  }
}
