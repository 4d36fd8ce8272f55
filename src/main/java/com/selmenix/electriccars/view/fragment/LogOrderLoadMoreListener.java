/*
 * Links the LoadMoreWrapper load-more event to LogOrderFrag.loadOrders, so each event from the
 * wrapper makes one loadOrders call on the captured fragment.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.view.adapter.recyclerview.wrapper.LoadMoreWrapper;

final class LogOrderLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {
  private final LogOrderFrag frag;

  private LogOrderLoadMoreListener(LogOrderFrag frag) {
    this.frag = frag;
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(LogOrderFrag frag) {
    return new LogOrderLoadMoreListener(frag);
  }

  private static LoadMoreWrapper.OnLoadMoreListener createInternal(LogOrderFrag frag) {
    return new LogOrderLoadMoreListener(frag);
  }

  @Override
  public void onLoadMore() {
    frag.loadOrders();
  }
}
