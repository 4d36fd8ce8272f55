/*
 * Binds the result screen's amount, number, time, type and status labels, both outcome layouts and
 * the bottom button by id. Taps on the button go to the fragment's no-argument onClick.
 * Construction fills the fragment's fields, and unbind clears them and the button's listener,
 * throwing if called a second time.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class WithdrawResultFrag_ViewBinding<T extends WithdrawResultFrag> implements Unbinder {
  protected T target;

  /**
   * The button view is kept here so unbind can remove its listener after the target's fields are
   * nulled.
   */
  private View submitView;

  @UiThread
  public WithdrawResultFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException here, with the field named in
    // the message.
    target.mTvWithdrawAmt = Utils.findRequiredViewAsType(source, R.id.tv_withraw_result_withdrawAmt, "field 'mTvWithdrawAmt'", TextView.class);
    target.mTvTransNum = Utils.findRequiredViewAsType(source, R.id.tv_withraw_result_transNum, "field 'mTvTransNum'", TextView.class);
    target.mTvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withraw_result_withdrawTime, "field 'mTvWithdrawTime'", TextView.class);
    target.mTvWithdrawType = Utils.findRequiredViewAsType(source, R.id.tv_withraw_result_withdrawType, "field 'mTvWithdrawType'", TextView.class);
    target.mTvCurrStatus = Utils.findRequiredViewAsType(source, R.id.tv_withraw_result_currStatus, "field 'mTvCurrStatus'", TextView.class);
    target.mLlWithdrawFailded = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_failded, "field 'mLlWithdrawFailded'", LinearLayout.class);
    target.mLlWithdrawSuccess = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_success, "field 'mLlWithdrawSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withraw_result_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_withraw_result_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // The listener debounces repeated taps and calls onClick() without the view, since the button
    // is the fragment's only clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvWithdrawAmt = null;
    target.mTvTransNum = null;
    target.mTvWithdrawTime = null;
    target.mTvWithdrawType = null;
    target.mTvCurrStatus = null;
    target.mLlWithdrawFailded = null;
    target.mLlWithdrawSuccess = null;
    target.mBtnSubmit = null;

    // Detaching the listener stops the button from reaching the fragment through the anonymous
    // class.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
