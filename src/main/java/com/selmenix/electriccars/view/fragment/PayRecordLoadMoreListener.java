/*
 * Bridges the refresh-recycler load-more callback to PayRecordFrag.onLoadMore. The callback takes
 * no arguments, and this listener keeps no paging state, so the fragment decides which records to
 * fetch next.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;

final class PayRecordLoadMoreListener implements HTLoadMoreListener {
  private final PayRecordFrag fragment;

  private PayRecordLoadMoreListener(PayRecordFrag fragment) {
    this.fragment = fragment;
  }

  public static HTLoadMoreListener create(PayRecordFrag fragment) {
    return new PayRecordLoadMoreListener(fragment);
  }

  private static HTLoadMoreListener newInstance(PayRecordFrag fragment) {
    return new PayRecordLoadMoreListener(fragment);
  }

  @Override
  public void onLoadMore() {
    fragment.onLoadMore();
  }

}
