/*
 * Looks up six views of the request form in the given root view and stores them in the target
 * fragment's fields, then clears those fields again on unbind. The constructor needs the inflated
 * layout as its source, and unbind may run only once per instance.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

/**
 * Binds the mobile-charging request form: car, time, address, remark and the submit button.
 */
public class SubmitInitiativeChargeFrag_ViewBinding<T extends SubmitInitiativeChargeFrag> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitInitiativeChargeFrag_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or the
    // view has another type.
    target.mLicenseNoTv = Utils.findRequiredViewAsType(source, R.id.licenseNoTv, "field 'mLicenseNoTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'mAddressTv'", TextView.class);
    target.mAddressIv = Utils.findRequiredViewAsType(source, R.id.addressIv, "field 'mAddressIv'", ImageView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
    target.mPsEdit = Utils.findRequiredViewAsType(source, R.id.psTv, "field 'mPsEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to views that are going away.
    target.mLicenseNoTv = null;
    target.mTimeTv = null;
    target.mAddressTv = null;
    target.mAddressIv = null;
    target.mSubmitBtn = null;
    target.mPsEdit = null;

    this.target = null;
  }
}
