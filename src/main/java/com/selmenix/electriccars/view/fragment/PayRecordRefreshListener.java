/*
 * Bridges the refresh-recycler pull-to-refresh callback to PayRecordFrag.onRefresh. The listener
 * holds only the fragment reference, so all reload logic and state stay in the fragment.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;

final class PayRecordRefreshListener implements HTRefreshListener {
  private final PayRecordFrag fragment;

  private PayRecordRefreshListener(PayRecordFrag fragment) {
    this.fragment = fragment;
  }

  public static HTRefreshListener create(PayRecordFrag fragment) {
    return new PayRecordRefreshListener(fragment);
  }

  private static HTRefreshListener newInstance(PayRecordFrag fragment) {
    return new PayRecordRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.onRefresh();
  }

}
