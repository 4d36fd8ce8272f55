/*
 * Binds the recycler view, the pull-to-refresh frame and the empty label of a ReceiptHistoryFrag
 * by id, and nulls them again in unbind. unbind throws if the bindings were already cleared.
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

public class ReceiptHistoryFrag_ViewBinding<T extends ReceiptHistoryFrag> implements Unbinder {
   protected T target;

   @UiThread
   public ReceiptHistoryFrag_ViewBinding(T target, View source) {
      this.target = target;
      // Each lookup throws if its id is missing or the view has a different class, so the layout
      // and the field types must agree.
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerViewEmptySupport.class);
      target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
      target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'mEmptyTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mPtrFrame = null;
      target.mEmptyTv = null;

      // Clearing target makes any second unbind call fail at the check above.
      this.target = null;
   }
}
