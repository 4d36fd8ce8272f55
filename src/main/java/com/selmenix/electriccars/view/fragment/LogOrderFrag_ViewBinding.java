/*
 * Binds the three @BindView fields of LogOrderFrag from the inflated view and clears them again on
 * unbind, writing straight into the fragment's package-level fields.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.widget.RecyclerViewEmptySupport;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class LogOrderFrag_ViewBinding<T extends LogOrderFrag> implements Unbinder {
  protected T target;

  @UiThread
  public LogOrderFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup by id throws if the view is missing or not of the given class; the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerViewEmptySupport.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'mEmptyTv'", TextView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTv = null;
    target.mPtrFrame = null;

    // Dropping the target reference marks these bindings as cleared.
    this.target = null;
  }
}
