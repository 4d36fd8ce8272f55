/*
 * Passes each onRefresh callback from the HTRefreshRecyclerView library to the captured
 * CashlogFrag's refreshData. The fragment is held strongly for the listener's lifetime.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;

final class CashlogFragRefreshListener implements HTRefreshListener {
  private final CashlogFrag fragment;

  private CashlogFragRefreshListener(CashlogFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshData();
  }

  public static HTRefreshListener create(CashlogFrag fragment) {
    return new CashlogFragRefreshListener(fragment);
  }
}
