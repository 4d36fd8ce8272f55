/*
 * Binds OrdersFrag's list, empty-text view and order_status string array from an inflated layout,
 * and releases them through ButterKnife's Unbinder. The constructor throws if either view id is
 * missing or has the wrong class. unbind nulls both view fields and the stored target; the array
 * field is left set.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class OrdersFrag_ViewBinding<T extends OrdersFrag> implements Unbinder {
  protected T target;

  @UiThread
  public OrdersFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'mEmptyTv'", TextView.class);

    Resources res = source.getResources();
    target.statusArr = res.getStringArray(R.array.order_status);
    }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHTRefreshRecyclerView = null;
    target.mEmptyTv = null;

    this.target = null;
  }
}
