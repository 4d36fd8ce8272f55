/*
 * Adapts the refresh library's load-more callback to InitiativeChargeFrag, so each load-more event
 * from the list makes one loadMoreData call on the fragment given to create.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;

final class InitiativeChargeLoadMoreListener implements HTLoadMoreListener {
  private final InitiativeChargeFrag frag;

  private InitiativeChargeLoadMoreListener(InitiativeChargeFrag frag) {
    this.frag = frag;
  }

  public static HTLoadMoreListener create(InitiativeChargeFrag frag) {
    return new InitiativeChargeLoadMoreListener(frag);
  }

  private static HTLoadMoreListener createInternal(InitiativeChargeFrag frag) {
    return new InitiativeChargeLoadMoreListener(frag);
  }

  @Override
  public void onLoadMore() {
    frag.loadMoreData();
  }
}
