/*
 * Connects the list's refresh callback to InitiativeChargeFrag.refreshData, so each refresh event
 * triggers one refreshData call on the fragment given to create.
 */
package com.selmenix.electriccars.view.fragment;

import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;

final class InitiativeChargeRefreshListener implements HTRefreshListener {
  private final InitiativeChargeFrag frag;

  private InitiativeChargeRefreshListener(InitiativeChargeFrag frag) {
    this.frag = frag;
  }

  public static HTRefreshListener create(InitiativeChargeFrag frag) {
    return new InitiativeChargeRefreshListener(frag);
  }

  private static HTRefreshListener createInternal(InitiativeChargeFrag frag) {
    return new InitiativeChargeRefreshListener(frag);
  }

  @Override
  public void onRefresh() {
    frag.refreshData();
  }
}
