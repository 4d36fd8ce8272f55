/*
 * Binds the fragment's single pull-to-refresh list. The constructor finds it by id in the given
 * root and requires its type. unbind nulls the field and the fragment reference, and a second call
 * throws.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class AcclogFrag_ViewBinding<T extends AcclogFrag> implements Unbinder {
  protected T target;

  @UiThread
  public AcclogFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHTRefreshRecyclerView = null;

    this.target = null;
  }
}
