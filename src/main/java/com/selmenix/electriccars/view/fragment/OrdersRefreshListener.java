/*
 * Bridges the refresh-recycler pull-to-refresh callback to OrdersFrag.onRefresh. The listener
 * keeps only the fragment reference, so all reload logic and state stay in the fragment.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;

final class OrdersRefreshListener implements HTRefreshListener {
  private final OrdersFrag fragment;

  private OrdersRefreshListener(OrdersFrag fragment) {
    this.fragment = fragment;
  }

  public static HTRefreshListener create(OrdersFrag fragment) {
    return new OrdersRefreshListener(fragment);
  }

  private static HTRefreshListener newInstance(OrdersFrag fragment) {
    return new OrdersRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.onRefresh();
  }

}
