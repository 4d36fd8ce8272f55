/*
 * Butterknife binding for the details fragment. The constructor looks up each bound view in the
 * inflated layout by id and writes it into the fragment's package-visible fields, and unbind
 * clears them again. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and the quoted field name appears in that error.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class OrderChargeDetailsFrag_ViewBinding<T extends OrderChargeDetailsFrag> implements Unbinder {
    /**
     * The fragment whose fields are set; it becomes null once unbind has run.
     */
    protected T target;

    @UiThread
    public OrderChargeDetailsFrag_ViewBinding(T target, View source) {
        this.target = target;

        target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'mStatusIv'", ImageView.class);
        target.mGunTv = Utils.findRequiredViewAsType(source, R.id.gunTv, "field 'mGunTv'", TextView.class);
        target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'mOrderNoTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'mOrderTimeTv'", TextView.class);
        target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'mOrderStatusTv'", TextView.class);
        target.mChargeTimeTv = Utils.findRequiredViewAsType(source, R.id.charge_time_tv, "field 'mChargeTimeTv'", TextView.class);
        target.mChargeAllTv = Utils.findRequiredViewAsType(source, R.id.charge_all_tv, "field 'mChargeAllTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mDepositTv = Utils.findRequiredViewAsType(source, R.id.depositTv, "field 'mDepositTv'", TextView.class);
        target.mGpsTv = Utils.findRequiredViewAsType(source, R.id.gps_tv, "field 'mGpsTv'", TextView.class);
        target.mChargeAtmTv = Utils.findRequiredViewAsType(source, R.id.charge_atm_tv, "field 'mChargeAtmTv'", TextView.class);
        target.mServiceAtmTv = Utils.findRequiredViewAsType(source, R.id.service_atm_tv, "field 'mServiceAtmTv'", TextView.class);
        target.mTotalChargeAtmTv = Utils.findRequiredViewAsType(source, R.id.total_charge_atm_tv, "field 'mTotalChargeAtmTv'", TextView.class);
        target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'mNextBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to a view hierarchy that is no longer
        // in use.
        target.mStatusIv = null;
        target.mGunTv = null;
        target.mOrderNoTv = null;
        target.mOrderTimeTv = null;
        target.mOrderStatusTv = null;
        target.mChargeTimeTv = null;
        target.mChargeAllTv = null;
        target.mAddressTv = null;
        target.mDepositTv = null;
        target.mGpsTv = null;
        target.mChargeAtmTv = null;
        target.mServiceAtmTv = null;
        target.mTotalChargeAtmTv = null;
        target.mNextBtn = null;

        // Clearing target marks the binding as spent, which is what the check above tests.
        this.target = null;
    }
}
