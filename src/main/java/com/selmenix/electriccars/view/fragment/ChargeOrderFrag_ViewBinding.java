/*
 * Binds ChargeOrderFrag's widget fields to the views of its inflated layout and wires click
 * handling. The constructor finds each view by id in the source view, casts it to the field's type
 * and assigns it; for the GPS text and the two buttons it also installs a debouncing listener that
 * forwards to the fragment's onClick. unbind reverses this: it nulls the fields, detaches the
 * three listeners and drops the target, after which a second unbind throws.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class ChargeOrderFrag_ViewBinding<T extends ChargeOrderFrag> implements Unbinder {
  /**
   * Null after unbind; that state is what the guard in unbind checks.
   */
  protected T target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View gpsView;

  private View progressBtnView;

  private View payBtnView;

  @UiThread
  public ChargeOrderFrag_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is not a TextView; the quoted
    // field name is used in that error message.
    target.mOrderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'mOrderNameTv'", TextView.class);
    target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'mOrderNoTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mOrderStasusTv = Utils.findRequiredViewAsType(source, R.id.order_stasus_tv, "field 'mOrderStasusTv'", TextView.class);
    target.mChargeTimeTv = Utils.findRequiredViewAsType(source, R.id.charge_time_tv, "field 'mChargeTimeTv'", TextView.class);
    target.mChargeAllTimeTv = Utils.findRequiredViewAsType(source, R.id.charge_all_time_tv, "field 'mChargeAllTimeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mRangeTv = Utils.findRequiredViewAsType(source, R.id.range_tv, "field 'mRangeTv'", TextView.class);
    View view;
    // Clickable views are found and cast in two steps because the same View is needed afterwards
    // for the listener.
    view = Utils.findRequiredView(source, R.id.gps_tv, "field 'mGpsTv' and method 'onClick'");
    target.mGpsTv = Utils.castView(view, R.id.gps_tv, "field 'mGpsTv'", TextView.class);
    gpsView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable from this view
    // until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mChargeAtmTv = Utils.findRequiredViewAsType(source, R.id.charge_atm_tv, "field 'mChargeAtmTv'", TextView.class);
    target.mServiceAtmTv = Utils.findRequiredViewAsType(source, R.id.service_atm_tv, "field 'mServiceAtmTv'", TextView.class);
    target.mTotalChargeAtmTv = Utils.findRequiredViewAsType(source, R.id.total_charge_atm_tv, "field 'mTotalChargeAtmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charge_progress_btn, "field 'mChargeProgressBtn' and method 'onClick'");
    target.mChargeProgressBtn = Utils.castView(view, R.id.charge_progress_btn, "field 'mChargeProgressBtn'", Button.class);
    progressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_pay_btn, "field 'mChargePayBtn' and method 'onClick'");
    target.mChargePayBtn = Utils.castView(view, R.id.charge_pay_btn, "field 'mChargePayBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // Resources come from the source view, so the array follows that view's context and
    // configuration.
    Resources res = source.getResources();
    target.statusArr = res.getStringArray(R.array.order_status);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderNameTv = null;
    target.mOrderNoTv = null;
    target.mOrderTimeTv = null;
    target.mOrderStasusTv = null;
    target.mChargeTimeTv = null;
    target.mChargeAllTimeTv = null;
    target.mAddressTv = null;
    target.mRangeTv = null;
    target.mGpsTv = null;
    target.mChargeAtmTv = null;
    target.mServiceAtmTv = null;
    target.mTotalChargeAtmTv = null;
    target.mChargeProgressBtn = null;
    target.mChargePayBtn = null;

    // Removing the listeners drops the captured fragment reference, so the views no longer reach
    // the fragment after unbinding.
    gpsView.setOnClickListener(null);
    gpsView = null;
    progressBtnView.setOnClickListener(null);
    progressBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;

    this.target = null;
  }
}
