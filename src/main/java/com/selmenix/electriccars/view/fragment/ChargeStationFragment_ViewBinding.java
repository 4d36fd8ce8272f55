/*
 * Butter Knife binding for ChargeStationFragment. The constructor finds the recyclerView id inside
 * the inflated source view and stores it in the fragment's field. unbind nulls that field and
 * forgets the target, so it may be called only once per binding.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class ChargeStationFragment_ViewBinding<T extends ChargeStationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChargeStationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
