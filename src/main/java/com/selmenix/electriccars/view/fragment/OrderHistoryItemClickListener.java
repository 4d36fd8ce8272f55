/*
 * Routes AdapterView item clicks to OrderHistoryFrag.onItemClick. It passes on the parent, the row
 * view, the position and the row id exactly as the AdapterView reports them.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;
import android.widget.AdapterView;

final class OrderHistoryItemClickListener implements AdapterView.OnItemClickListener {
  /**
   * Set once through create, so this listener always calls back into the same fragment instance.
   */
  private final OrderHistoryFrag fragment;

  private OrderHistoryItemClickListener(OrderHistoryFrag fragment) {
    this.fragment = fragment;
  }

  public static AdapterView.OnItemClickListener create(OrderHistoryFrag fragment) {
    return new OrderHistoryItemClickListener(fragment);
  }

  private static AdapterView.OnItemClickListener newInstance(OrderHistoryFrag fragment) {
    return new OrderHistoryItemClickListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int i, long l) {
    fragment.onItemClick(parent, view, i, l);
  }

}
