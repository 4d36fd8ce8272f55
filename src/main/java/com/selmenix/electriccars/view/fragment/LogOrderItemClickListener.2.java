package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.OrderModel;

final class LogOrderItemClickListener implements View.OnClickListener {
  /**
   * Bound to the adapter, not the fragment. Each instance carries one OrderModel, so every item
   * needs its own listener.
   */
  private final LogOrderFrag.OrderAdapter owner;
  private final OrderModel model;

  private LogOrderItemClickListener(LogOrderFrag.OrderAdapter owner, OrderModel model) {
    this.owner = owner;
    this.model = model;
  }

  public static View.OnClickListener create(LogOrderFrag.OrderAdapter owner,
      OrderModel model) {
    return new LogOrderItemClickListener(owner, model);
  }

  private static View.OnClickListener createInternal(LogOrderFrag.OrderAdapter owner,
      OrderModel model) {
    return new LogOrderItemClickListener(owner, model);
  }

  @Override
  public void onClick(View view) {
    // The model is the one captured at creation, not one read from the clicked view.
    owner.onItemClick(model, view);
  }
}
