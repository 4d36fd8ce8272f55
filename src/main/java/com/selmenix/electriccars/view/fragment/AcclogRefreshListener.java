/*
 * Adapts the HTRefreshListener pull-to-refresh callback to AcclogFrag.onRefresh, keeping the
 * fragment passed to create. The constructor is private, so create is the only way to build one.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;

final class AcclogRefreshListener implements HTRefreshListener {
  
  private final AcclogFrag fragment;
  
  private AcclogRefreshListener(AcclogFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onRefresh() {
    fragment.onRefresh();
  }
  
  public static HTRefreshListener create(AcclogFrag fragment) {
    return new AcclogRefreshListener(fragment);
  }
}
