/*
 * Bridges the refresh-recycler load-more callback to OrdersFrag.onLoadMore. The callback carries
 * no arguments, and this listener keeps no paging state of its own, so the fragment decides what
 * to load next.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;

final class OrdersLoadMoreListener implements HTLoadMoreListener {
  private final OrdersFrag fragment;

  private OrdersLoadMoreListener(OrdersFrag fragment) {
    this.fragment = fragment;
  }

  public static HTLoadMoreListener create(OrdersFrag fragment) {
    return new OrdersLoadMoreListener(fragment);
  }

  private static HTLoadMoreListener newInstance(OrdersFrag fragment) {
    return new OrdersLoadMoreListener(fragment);
  }

  @Override
  public void onLoadMore() {
    fragment.onLoadMore();
  }

}
