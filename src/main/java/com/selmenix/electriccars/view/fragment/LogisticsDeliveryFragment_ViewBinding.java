/*
 * Binds the delivery order form for a LogisticsDeliveryFragment. The constructor looks up thirteen
 * views in the inflated layout and stores them in the fragment's fields, each checked against its
 * expected type. It also gives ten clickable views a debouncing listener that passes the clicked
 * view to the fragment's onClick. Those ten views are kept here only so that unbind can remove
 * their listeners. unbind nulls the thirteen fields, detaches the listeners and clears target, and
 * a second call throws.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

/**
 * Binds the delivery form's views and routes clicks on the address, time, contact and submit
 * views to onClick.
 */
public class LogisticsDeliveryFragment_ViewBinding<T extends LogisticsDeliveryFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared, and unbind
   * checks for that.
   */
  protected T target;

  /**
   * This field and the nine below hold the clickable views, so that unbind can remove their
   * listeners even from the views that have no field in the fragment.
   */
  private View viewTvDeliverOrderStartPos;

  private View viewImgDeliverOrderGetPos;

  private View viewTvDeliverOrderEndPos;

  private View viewImgDeliverOrderAddMiddle;

  private View viewBtnDeliverOrderSubmit;

  private View viewBtnAppointTime;

  private View viewImgDeliverOrderDelName;

  private View viewIvReadContact;

  private View viewImgDeliverOrderDelPhone;

  private View viewTvDeliverOrderTime;

  /**
   * Must run on the main thread after the layout is inflated; source is the root the ids are
   * looked up under.
   */
  @UiThread
  public LogisticsDeliveryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted description only names the field in that error message.
    target.mTvDeliverCost = Utils.findRequiredViewAsType(source, R.id.tv_deliver_order_cost, "field 'mTvDeliverCost'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtDeliverName = Utils.findRequiredViewAsType(source, R.id.et_deliver_order_name, "field 'mEtDeliverName'", EditText.class);
    target.mEtDeliverPhone = Utils.findRequiredViewAsType(source, R.id.et_deliver_order_phone, "field 'mEtDeliverPhone'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_deliver_order_remark, "field 'mEtRemark'", EditText.class);
    target.mLlDeliverSubmit = Utils.findRequiredViewAsType(source, R.id.ll_deliver_submit, "field 'mLlDeliverSubmit'", LinearLayout.class);
    target.mLlMiddleLayout = Utils.findRequiredViewAsType(source, R.id.ll_deliver_order_middle, "field 'mLlMiddleLayout'", LinearLayout.class);
    // One lookup serves both purposes: castView checks the type for the field, and the same view
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_deliver_order_startPos, "field 'mTvStartPos' and method 'onClick'");
    target.mTvStartPos = Utils.castView(view, R.id.tv_deliver_order_startPos, "field 'mTvStartPos'", TextView.class);
    viewTvDeliverOrderStartPos = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled. Its flag is shared by all such listeners, so fast taps on two of these views
    // give a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onClick with itself as the argument, so the fragment
        // tells them apart by the view it receives.
        target.onClick(v);
      }
    });
    // This view has no fragment field: it is found only so it can carry the click listener.
    view = Utils.findRequiredView(source, R.id.img_deliver_order_getPos, "method 'onClick'");
    viewImgDeliverOrderGetPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliver_order_endPos, "field 'mTvEndPos' and method 'onClick'");
    target.mTvEndPos = Utils.castView(view, R.id.tv_deliver_order_endPos, "field 'mTvEndPos'", TextView.class);
    viewTvDeliverOrderEndPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_deliver_order_addMiddle, "method 'onClick'");
    viewImgDeliverOrderAddMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is both a field, so the fragment can change it, and a click source.
    view = Utils.findRequiredView(source, R.id.btn_deliver_order_submit, "field 'mBtnDeliverOrderSubmit' and method 'onClick'");
    target.mBtnDeliverOrderSubmit = Utils.castView(view, R.id.btn_deliver_order_submit, "field 'mBtnDeliverOrderSubmit'", Button.class);
    viewBtnDeliverOrderSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_appoint_time, "method 'onClick'");
    viewBtnAppointTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_deliver_order_delName, "field 'mImgDelName' and method 'onClick'");
    target.mImgDelName = Utils.castView(view, R.id.img_deliver_order_delName, "field 'mImgDelName'", ImageView.class);
    viewImgDeliverOrderDelName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the get-position and add-middle icons, this is click-only with no field.
    view = Utils.findRequiredView(source, R.id.iv_read_contact, "method 'onClick'");
    viewIvReadContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_deliver_order_delPhone, "field 'mImgDelPhone' and method 'onClick'");
    target.mImgDelPhone = Utils.castView(view, R.id.img_deliver_order_delPhone, "field 'mImgDelPhone'", ImageView.class);
    viewImgDeliverOrderDelPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliver_order_time, "field 'mTvDeliverTime' and method 'onClick'");
    target.mTvDeliverTime = Utils.castView(view, R.id.tv_deliver_order_time, "field 'mTvDeliverTime'", TextView.class);
    viewTvDeliverOrderTime = view;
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
    // A second unbind, or an unbind after a failed one, fails here instead of dereferencing the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all thirteen fields keeps the fragment from holding views once its view hierarchy is
    // gone.
    target.mTvStartPos = null;
    target.mTvEndPos = null;
    target.mTvDeliverCost = null;
    target.mRecyclerView = null;
    target.mTvDeliverTime = null;
    target.mEtDeliverName = null;
    target.mEtDeliverPhone = null;
    target.mEtRemark = null;
    target.mImgDelName = null;
    target.mImgDelPhone = null;
    target.mLlDeliverSubmit = null;
    target.mLlMiddleLayout = null;
    target.mBtnDeliverOrderSubmit = null;

    // Each listener holds target, so removing it drops the view's link back to the fragment before
    // the reference is cleared.
    viewTvDeliverOrderStartPos.setOnClickListener(null);
    viewTvDeliverOrderStartPos = null;
    viewImgDeliverOrderGetPos.setOnClickListener(null);
    viewImgDeliverOrderGetPos = null;
    viewTvDeliverOrderEndPos.setOnClickListener(null);
    viewTvDeliverOrderEndPos = null;
    viewImgDeliverOrderAddMiddle.setOnClickListener(null);
    viewImgDeliverOrderAddMiddle = null;
    viewBtnDeliverOrderSubmit.setOnClickListener(null);
    viewBtnDeliverOrderSubmit = null;
    viewBtnAppointTime.setOnClickListener(null);
    viewBtnAppointTime = null;
    viewImgDeliverOrderDelName.setOnClickListener(null);
    viewImgDeliverOrderDelName = null;
    viewIvReadContact.setOnClickListener(null);
    viewIvReadContact = null;
    viewImgDeliverOrderDelPhone.setOnClickListener(null);
    viewImgDeliverOrderDelPhone = null;
    viewTvDeliverOrderTime.setOnClickListener(null);
    viewTvDeliverOrderTime = null;

    // Cleared last, so a repeated call hits the check above.
    this.target = null;
  }
}
