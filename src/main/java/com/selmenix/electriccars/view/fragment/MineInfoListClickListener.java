/*
 * Forwards clicks to MineInfoFrag.onPreviewClick with the ArrayList captured at creation and the
 * clicked view. The list reference is stored as given, so later changes to that same list are
 * visible at click time.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import java.util.ArrayList;

final class MineInfoListClickListener implements View.OnClickListener {
  
  private final MineInfoFrag fragment;
  
  private final ArrayList list;
  
  private MineInfoListClickListener(MineInfoFrag fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onPreviewClick(list, view);
  }
  
  public static View.OnClickListener create(MineInfoFrag fragment, ArrayList list) {
    return new MineInfoListClickListener(fragment, list);
  }
}
