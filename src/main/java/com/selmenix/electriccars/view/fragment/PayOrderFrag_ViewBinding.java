/*
 * Wires the pay-order fragment to its layout. The constructor finds each required view by id,
 * casts it to its declared type and assigns it to the target fragment. unbind sets all of those
 * fields back to null. Binding and unbinding each happen once, in that order.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

/**
 * Binds the pay-order views: the amounts, the four pay methods and the submit button.
 */
public class PayOrderFrag_ViewBinding<T extends PayOrderFrag> implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards.
   */
  protected T target;

  @UiThread
  public PayOrderFrag_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, ending the binding before the
    // remaining fields are set.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'mBalanceTv'", TextView.class);
    target.mAppNoTv = Utils.findRequiredViewAsType(source, R.id.appNoTv, "field 'mAppNoTv'", TextView.class);
    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.payMoneyTv, "field 'mPayMoneyTv'", TextView.class);
    // Each pay method has a radio button field and a separate layout field, each bound from its
    // own id.
    target.mAccountRb = Utils.findRequiredViewAsType(source, R.id.accountrb, "field 'mAccountRb'", RadioButton.class);
    target.mAccountLLayout = Utils.findRequiredViewAsType(source, R.id.accountLLayout, "field 'mAccountLLayout'", LinearLayout.class);
    target.mAlipayRb = Utils.findRequiredViewAsType(source, R.id.alipayrb, "field 'mAlipayRb'", RadioButton.class);
    target.mAlipayLLayout = Utils.findRequiredViewAsType(source, R.id.alipayLLayout, "field 'mAlipayLLayout'", LinearLayout.class);
    target.mWxpRb = Utils.findRequiredViewAsType(source, R.id.wxprb, "field 'mWxpRb'", RadioButton.class);
    target.mWxpLLayout = Utils.findRequiredViewAsType(source, R.id.wxpLLayout, "field 'mWxpLLayout'", LinearLayout.class);
    target.mPayRb = Utils.findRequiredViewAsType(source, R.id.payrb, "field 'mPayRb'", RadioButton.class);
    target.mPayLLayout = Utils.findRequiredViewAsType(source, R.id.payLLayout, "field 'mPayLLayout'", LinearLayout.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the views so the fragment no longer holds them after its layout goes away.
    target.mProgressBar = null;
    target.mBalanceTv = null;
    target.mAppNoTv = null;
    target.mPayMoneyTv = null;
    target.mAccountRb = null;
    target.mAccountLLayout = null;
    target.mAlipayRb = null;
    target.mAlipayLLayout = null;
    target.mWxpRb = null;
    target.mWxpLLayout = null;
    target.mPayRb = null;
    target.mPayLLayout = null;
    target.mSubmitBtn = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
