/*
 * Binds the wallet fragment's balance labels, wallet layout, three tappable text views and pay
 * button by view id, and sends taps on those three text views to the fragment's onClick. The
 * constructor fills the fragment's fields from the given root view. unbind clears those fields and
 * detaches the listeners, and it may run only once after construction, since a second call throws.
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

public class WalletFrag_ViewBinding<T extends WalletFrag> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can still detach its listener after it has nulled
   * the target's fields.
   */
  private View rechargeRecordView;

  private View withdrawMoneyView;

  private View consumptionView;

  @UiThread
  public WalletFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    // The quoted text names the field in that message, so a layout without one of these ids fails
    // here rather than later.
    target.mBalanceAllTv = Utils.findRequiredViewAsType(source, R.id.balanceAllTv, "field 'mBalanceAllTv'", TextView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'mBalanceTv'", TextView.class);
    target.mBalanceAvailableTv = Utils.findRequiredViewAsType(source, R.id.balanceAvailableTv, "field 'mBalanceAvailableTv'", TextView.class);
    target.mDepositCarTv = Utils.findRequiredViewAsType(source, R.id.depositCarTv, "field 'mDepositCarTv'", TextView.class);
    target.mMyWalletLLayout = Utils.findRequiredViewAsType(source, R.id.myWalletLLayout, "field 'mMyWalletLLayout'", LinearLayout.class);
    // A clickable view is fetched once as a plain View, then cast for the field and reused for the
    // listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rechargeRecordTv, "field 'mRechargeRecordTv' and method 'onClick'");
    target.mRechargeRecordTv = Utils.castView(view, R.id.rechargeRecordTv, "field 'mRechargeRecordTv'", TextView.class);
    rechargeRecordView = view;
    // The debouncing listener passes the tap on to the single onClick, which has to tell the three
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawMoneyTv, "field 'mWithdrawMoneyTv' and method 'onClick'");
    target.mWithdrawMoneyTv = Utils.castView(view, R.id.withdrawMoneyTv, "field 'mWithdrawMoneyTv'", TextView.class);
    withdrawMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumptionTv, "field 'mConsumptionTv' and method 'onClick'");
    target.mConsumptionTv = Utils.castView(view, R.id.consumptionTv, "field 'mConsumptionTv'", TextView.class);
    consumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'mPayBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBalanceAllTv = null;
    target.mBalanceTv = null;
    target.mBalanceAvailableTv = null;
    target.mDepositCarTv = null;
    target.mMyWalletLLayout = null;
    target.mRechargeRecordTv = null;
    target.mWithdrawMoneyTv = null;
    target.mConsumptionTv = null;
    target.mPayBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so these views no
    // longer reach it.
    rechargeRecordView.setOnClickListener(null);
    rechargeRecordView = null;
    withdrawMoneyView.setOnClickListener(null);
    withdrawMoneyView = null;
    consumptionView.setOnClickListener(null);
    consumptionView = null;

    this.target = null;
  }
}
