package com.selmenix.electriccars.view.fragment;

import com.lapism.searchview.SearchView;

/**
 * Each a() call goes straight to the fragment's onBackPressed.
 */
final class SearchViewListener implements SearchView.a {
  private final SearchFrag fragment;

  private SearchViewListener(SearchFrag fragment) {
    this.fragment = fragment;
  }

  public static SearchView.a create(SearchFrag fragment) {
    return new SearchViewListener(fragment);
  }

  @Override public void a() {
    fragment.onBackPressed();
  }
}
