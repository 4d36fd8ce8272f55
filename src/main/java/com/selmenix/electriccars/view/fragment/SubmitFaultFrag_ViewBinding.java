/*
 * Binds SubmitFaultFrag's submit button and routes its clicks to onClick. The found view is kept
 * in submitFaultBtnView so unbind can remove the click listener as well as clear the field. A
 * second unbind throws because target is already null.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class SubmitFaultFrag_ViewBinding<T extends SubmitFaultFrag> implements Unbinder {
  protected T target;

  private View submitFaultBtnView;

  @UiThread
  public SubmitFaultFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submitFaultBtn, "field 'mSubmitFaultBtn' and method 'onClick'");
    target.mSubmitFaultBtn = Utils.castView(view, R.id.submitFaultBtn, "field 'mSubmitFaultBtn'", LinearLayout.class);
    submitFaultBtnView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSubmitFaultBtn = null;

    // Removing the listener drops the anonymous class's hold on the fragment through target.
    submitFaultBtnView.setOnClickListener(null);
    submitFaultBtnView = null;

    this.target = null;
  }
}
