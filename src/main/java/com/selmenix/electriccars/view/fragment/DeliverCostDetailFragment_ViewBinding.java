/*
 * Binds the fragment's total-cost text view from the inflated layout and clears it again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class DeliverCostDetailFragment_ViewBinding<T extends DeliverCostDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DeliverCostDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout has no tv_total_cost view.
    target.mTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'mTotalCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTotalCost = null;

    this.target = null;
  }
}
