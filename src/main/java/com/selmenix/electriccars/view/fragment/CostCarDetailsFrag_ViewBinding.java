/*
 * Binds the order header text views and the cost list of CostCarDetailsFrag from its root view,
 * and sets them back to null on unbind. A null target marks the bindings as released, so unbind
 * may run only once.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class CostCarDetailsFrag_ViewBinding<T extends CostCarDetailsFrag> implements Unbinder {
  protected T target;

  @UiThread
  public CostCarDetailsFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookup: a layout missing the recycler id or holding another view type fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", HTRefreshRecyclerView.class);
    target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'mOrderNoTv'", TextView.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'mOrderStatusTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'mNumTv'", TextView.class);
    // Bound like the others even though the fragment sets no text on it.
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'mOrderTimeTv'", TextView.class);
    target.mAllCostTv = Utils.findRequiredViewAsType(source, R.id.allCostTv, "field 'mAllCostTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind once the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mOrderNoTv = null;
    target.mOrderStatusTv = null;
    target.mNumTv = null;
    target.mOrderTimeTv = null;
    target.mAllCostTv = null;

    this.target = null;
  }
}
