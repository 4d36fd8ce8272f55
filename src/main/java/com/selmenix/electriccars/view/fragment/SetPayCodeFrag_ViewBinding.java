/*
 * Binds the two password fields and the submit button of the pay-code fragment and routes clicks
 * on the button to the fragment's onClick. unbind clears the fields, removes the click listener
 * and drops the target, so it can run only once.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class SetPayCodeFrag_ViewBinding<T extends SetPayCodeFrag> implements Unbinder {
  protected T target;

  /**
   * The button is kept here so unbind can remove the listener it set.
   */
  private View submitView;

  @UiThread
  public SetPayCodeFrag_ViewBinding(final T target, View source) {
    this.target = target;

    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
    target.mRePasswordEt = Utils.findRequiredViewAsType(source, R.id.re_password_et, "field 'mRePasswordEt'", EditText.class);
    // The button is found once and then cast, because the same view serves both the field and the
    // click method.
    submitView = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(submitView, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    submitView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.mPasswordEt = null;
    target.mRePasswordEt = null;
    target.mSubmitBtn = null;

    // The listener refers to the target, so it is removed before the references are dropped.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
