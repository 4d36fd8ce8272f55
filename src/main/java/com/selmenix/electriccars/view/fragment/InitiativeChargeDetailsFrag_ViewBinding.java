/*
 * Binds the eleven views of InitiativeChargeDetailsFrag by id onto its fields when constructed and
 * sets each back to null in unbind, along with the stored target. Binding has to happen after the
 * layout is inflated and before initView4 writes to these fields, or those writes find null views.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class InitiativeChargeDetailsFrag_ViewBinding<T extends InitiativeChargeDetailsFrag> implements Unbinder {
  protected T target;

  @UiThread
  public InitiativeChargeDetailsFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, naming the
    // field so the failing id can be traced.
    target.mTaskNoTv = Utils.findRequiredViewAsType(source, R.id.taskNoTv, "field 'mTaskNoTv'", TextView.class);
    target.mGetLicenseNoTv = Utils.findRequiredViewAsType(source, R.id.getLicenseNoTv, "field 'mGetLicenseNoTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'mAddressTv'", TextView.class);
    target.mSendLicenseNoTv = Utils.findRequiredViewAsType(source, R.id.sendLicenseNoTv, "field 'mSendLicenseNoTv'", TextView.class);
    target.mPsTv = Utils.findRequiredViewAsType(source, R.id.psTv, "field 'mPsTv'", TextView.class);
    target.mCancelResultTv = Utils.findRequiredViewAsType(source, R.id.cancelResultTv, "field 'mCancelResultTv'", TextView.class);
    target.mCancelResultLLayout = Utils.findRequiredViewAsType(source, R.id.cancelResultLLayout, "field 'mCancelResultLLayout'", LinearLayout.class);
    target.mTrolleyStatusTv = Utils.findRequiredViewAsType(source, R.id.trolleyStatusTv, "field 'mTrolleyStatusTv'", TextView.class);
    target.mDriverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'mDriverName'", TextView.class);
    target.mDriverMobile = Utils.findRequiredViewAsType(source, R.id.driverMobile, "field 'mDriverMobile'", TextView.class);
    target.textDriver = Utils.findRequiredViewAsType(source, R.id.textDriver, "field 'textDriver'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTaskNoTv = null;
    target.mGetLicenseNoTv = null;
    target.mAddressTv = null;
    target.mSendLicenseNoTv = null;
    target.mPsTv = null;
    target.mCancelResultTv = null;
    target.mCancelResultLLayout = null;
    target.mTrolleyStatusTv = null;
    target.mDriverName = null;
    target.mDriverMobile = null;
    target.textDriver = null;

    this.target = null;
  }
}
