/*
 * Wraps a SearchFrag and a list so each search-result tap calls onSearchItemClick with that list,
 * the tapped view and its position.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.lapism.searchview.SearchAdapter;

import java.util.List;

final class SearchResultItemClickListener implements SearchAdapter.OnItemClickListener {
  private final SearchFrag fragment;

  private final List items;

  private SearchResultItemClickListener(SearchFrag fragment, List items) {
    this.fragment = fragment;
    // The same List reference passed to create is stored without a copy, so later changes to that
    // list are seen on click.
    this.items = items;
  }

  public static SearchAdapter.OnItemClickListener create(SearchFrag fragment, List items) {
    return new SearchResultItemClickListener(fragment, items);
  }

  @Override public void onItemClick(View view, int position) {
    fragment.onSearchItemClick(items, view, position);
  }
}
