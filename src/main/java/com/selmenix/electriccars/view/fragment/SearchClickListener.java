package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
  private final SearchFrag fragment;

  private SearchClickListener(SearchFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SearchFrag fragment) {
    return new SearchClickListener(fragment);
  }

  /**
   * Forwards each click, with its view, to SearchFrag.onClearSearchClick (the clear icon).
   */
  @Override public void onClick(View view) {
    fragment.onClearSearchClick(view);
  }
}
