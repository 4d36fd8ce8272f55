/*
 * Adapts the search view's menu-button callback, which carries no arguments, to the owning
 * SearchFrag. The fragment is fixed when create builds the listener.
 */
package com.selmenix.electriccars.view.fragment;

import com.lapism.searchview.SearchView;

/**
 * Each onMenuClick() call goes straight to the fragment's onBackPressed.
 */
final class SearchViewListener implements SearchView.OnMenuClickListener {
  private final SearchFrag fragment;

  private SearchViewListener(SearchFrag fragment) {
    this.fragment = fragment;
  }

  public static SearchView.OnMenuClickListener create(SearchFrag fragment) {
    return new SearchViewListener(fragment);
  }

  @Override public void onMenuClick() {
    fragment.onBackPressed();
  }
}
