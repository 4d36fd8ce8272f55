package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class MineRecordClickListener implements View.OnClickListener {
  
  private final MineFrag fragment;
  
  private MineRecordClickListener(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    // Forwards clicks on the bound view to MineFrag.onAboutClick (the about row), passing that view through.
    this.fragment.onAboutClick(view);
  }
  
  public static View.OnClickListener create(MineFrag fragment) {
    return new MineRecordClickListener(fragment);
  }
}
