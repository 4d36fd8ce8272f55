/*
 * Binds the fragment's expandable list, add button and pull-to-refresh frame from its root view,
 * and routes the add button's clicks to the fragment's onClick. The button view is kept so unbind
 * can detach the listener as well as null the three fields. After unbind the target is null, and a
 * repeated unbind throws.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CommonLinesFrag_ViewBinding<T extends CommonLinesFrag> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View addButtonView;

  @UiThread
  public CommonLinesFrag_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerViewCommonLines = Utils.findRequiredViewAsType(source, R.id.recyclerView_common_lines, "field 'mRecyclerViewCommonLines'", ExpandableListView.class);
    View view;
    // One lookup serves both the field and the click binding; castView then checks it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_add_common_lines, "field 'mAddCommonLines' and method 'onClick'");
    target.mAddCommonLines = Utils.castView(view, R.id.btn_add_common_lines, "field 'mAddCommonLines'", Button.class);
    addButtonView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one has been handled, then forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewCommonLines = null;
    target.mAddCommonLines = null;
    target.mPtrFrame = null;

    // Detaching the listener drops its reference to the fragment held by the button.
    addButtonView.setOnClickListener(null);
    addButtonView = null;

    this.target = null;
  }
}
