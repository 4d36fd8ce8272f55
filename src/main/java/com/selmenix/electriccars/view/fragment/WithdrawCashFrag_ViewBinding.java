/*
 * Binds the withdrawal form's labels and inputs by view id, and sends taps on the bank label and
 * the submit button to the fragment's onClick(View). The constructor has to run before the
 * fragment touches its fields. unbind nulls those fields, detaches both listeners and may run only
 * once.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class WithdrawCashFrag_ViewBinding<T extends WithdrawCashFrag> implements Unbinder {
  protected T target;

  /**
   * Clicked views are kept here because unbind needs them after clearing the target's fields. The
   * submit button has no field on the target at all.
   */
  private View bankNameView;

  private View submitView;

  @UiThread
  public WithdrawCashFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvAccGetAmt = Utils.findRequiredViewAsType(source, R.id.tv_withraw_cash_accGetAmt, "field 'mTvAccGetAmt'", TextView.class);
    target.mEtCustName = Utils.findRequiredViewAsType(source, R.id.et_withraw_cash_custName, "field 'mEtCustName'", EditText.class);
    // The bank label is both a field and a click source, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_withraw_cash_bankName, "field 'mTvBankName' and method 'onClick'");
    target.mTvBankName = Utils.castView(view, R.id.tv_withraw_cash_bankName, "field 'mTvBankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtCreditCard = Utils.findRequiredViewAsType(source, R.id.et_withraw_cash_creditCard, "field 'mEtCreditCard'", EditText.class);
    target.mEtCustPhone = Utils.findRequiredViewAsType(source, R.id.et_withraw_cash_custPhone, "field 'mEtCustPhone'", EditText.class);
    target.mEtWithrawCash = Utils.findRequiredViewAsType(source, R.id.et_withraw_cash_withrawCash, "field 'mEtWithrawCash'", EditText.class);
    target.mTvCapitalCash = Utils.findRequiredViewAsType(source, R.id.tv_withraw_cash_capitalCash, "field 'mTvCapitalCash'", TextView.class);
    // Submit is fetched only for its listener, but a missing id still throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_withraw_cash_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAccGetAmt = null;
    target.mEtCustName = null;
    target.mTvBankName = null;
    target.mEtCreditCard = null;
    target.mEtCustPhone = null;
    target.mEtWithrawCash = null;
    target.mTvCapitalCash = null;

    // Removing the listeners lets the views drop the anonymous classes that hold the fragment.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
