/*
 * Bridges the HTRefreshRecyclerView library's load-more callback to the captured CashlogFrag,
 * calling its loadMoreData each time onLoadMore fires.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;

final class CashlogFragLoadMoreListener implements HTLoadMoreListener {
  private final CashlogFrag fragment;

  private CashlogFragLoadMoreListener(CashlogFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    fragment.loadMoreData();
  }

  public static HTLoadMoreListener create(CashlogFrag fragment) {
    return new CashlogFragLoadMoreListener(fragment);
  }
}
