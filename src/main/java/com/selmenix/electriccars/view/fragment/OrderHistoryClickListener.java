/*
 * The listener holds a strong reference to its fragment, so the fragment stays reachable for as
 * long as a view keeps this listener. Since the constructor is private, create is the way to
 * obtain one.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Forwards clicks to OrderHistoryFrag.onStatusFilterClick (the status filter) of the fragment fixed at
 * creation.
 */
final class OrderHistoryClickListener implements View.OnClickListener {
  private final OrderHistoryFrag fragment;

  private OrderHistoryClickListener(OrderHistoryFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(OrderHistoryFrag fragment) {
    return new OrderHistoryClickListener(fragment);
  }

  private static View.OnClickListener newInstance(OrderHistoryFrag fragment) {
    return new OrderHistoryClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is handed on unchanged, so the handler can tell which view fired.
    fragment.onStatusFilterClick(view);
  }

}
