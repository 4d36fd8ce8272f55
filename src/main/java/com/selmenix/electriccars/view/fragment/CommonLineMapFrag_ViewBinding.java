/*
 * Looks up the five views CommonLineMapFrag uses in the inflated layout and assigns them to its
 * fields. unbind() sets those fields to null and may run only once.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.selmenix.electriccars.R;

public class CommonLineMapFrag_ViewBinding<T extends CommonLineMapFrag> implements Unbinder {
  protected T target;

  @UiThread
  public CommonLineMapFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.et_deliver_order_location, "field 'mEtLocation'", EditText.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_deliver_order_search, "field 'mEtSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPointNameTv = Utils.findRequiredViewAsType(source, R.id.pointNameTv, "field 'mPointNameTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so this check makes a second unbind() throw instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mMapView = null;
    target.mEtLocation = null;
    target.mEtSearch = null;
    target.mRecyclerView = null;
    target.mPointNameTv = null;

    this.target = null;
  }
}
