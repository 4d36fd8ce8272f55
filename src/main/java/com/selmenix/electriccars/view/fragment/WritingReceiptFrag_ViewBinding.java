/*
 * A ButterKnife binding that looks up three views by id in the source layout on construction and
 * stores them in a WritingReceiptFrag's fields. unbind clears those fields and this binding's
 * target, so each binding can be unbound once.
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

public class WritingReceiptFrag_ViewBinding<T extends WritingReceiptFrag> implements Unbinder {
  protected T target;

  @UiThread
  public WritingReceiptFrag_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerViewEmptySupport.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mPtrFrame = null;
    target.mEmptyTv = null;

    // Dropping the reference marks this binding as cleared and stops it from holding on to the
    // fragment.
    this.target = null;
  }
}
