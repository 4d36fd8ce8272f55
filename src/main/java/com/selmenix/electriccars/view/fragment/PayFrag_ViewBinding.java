/*
 * Wires PayFrag's eight view fields to views in an inflated layout and releases them again through
 * ButterKnife's Unbinder. The constructor looks up each id and throws if a view is missing or has
 * a different class. Each lookup passes the field's name, so the error names the field that
 * failed. unbind sets every field and the stored target to null, so the fragment must not touch
 * these views after unbinding.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class PayFrag_ViewBinding<T extends PayFrag> implements Unbinder {
  protected T target;

  @UiThread
  public PayFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mAlipayRb = Utils.findRequiredViewAsType(source, R.id.alipayrb, "field 'mAlipayRb'", RadioButton.class);
    target.mAlipayLLayout = Utils.findRequiredViewAsType(source, R.id.alipayLLayout, "field 'mAlipayLLayout'", LinearLayout.class);
    target.mWxpRb = Utils.findRequiredViewAsType(source, R.id.wxprb, "field 'mWxpRb'", RadioButton.class);
    target.mWxpLLayout = Utils.findRequiredViewAsType(source, R.id.wxpLLayout, "field 'mWxpLLayout'", LinearLayout.class);
    target.mPayRb = Utils.findRequiredViewAsType(source, R.id.payrb, "field 'mPayRb'", RadioButton.class);
    target.mPayLLayout = Utils.findRequiredViewAsType(source, R.id.payLLayout, "field 'mPayLLayout'", LinearLayout.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'mPayBtn'", Button.class);
    target.mMoneyEdit = Utils.findRequiredViewAsType(source, R.id.moneyEdit, "field 'mMoneyEdit'", EditText.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time finds the target already cleared and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlipayRb = null;
    target.mAlipayLLayout = null;
    target.mWxpRb = null;
    target.mWxpLLayout = null;
    target.mPayRb = null;
    target.mPayLLayout = null;
    target.mPayBtn = null;
    target.mMoneyEdit = null;

    this.target = null;
  }
}
