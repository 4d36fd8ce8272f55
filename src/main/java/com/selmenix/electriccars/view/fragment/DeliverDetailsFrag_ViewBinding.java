/*
 * Binds a fixed set of views from an inflated layout into the fields of a DeliverDetailsFrag and
 * later releases them. The constructor looks up each view by id in source, casts it to the field's
 * widget type and stores it on the target. Four of the views also get a click handler that
 * forwards to target.onClick, and those views are kept in private fields. unbind is the required
 * second step: it nulls every bound field, detaches those four handlers and clears target, so it
 * can run only once per binding.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

/**
 * T may be DeliverDetailsFrag or a subclass of it, and target is protected so a subclass of this
 * binding can reach the same instance.
 */
public class DeliverDetailsFrag_ViewBinding<T extends DeliverDetailsFrag> implements Unbinder {
  protected T target;

  /**
   * Only the four clickable views are kept here, because unbind must reach them again to remove
   * their listeners after the target's fields have been nulled.
   */
  private View viewSubmit;

  private View viewStartGps;

  private View viewEndGps;

  private View viewCall;

  @UiThread
  public DeliverDetailsFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImgCarImage = Utils.findRequiredViewAsType(source, R.id.img_order_details_carImage, "field 'mImgCarImage'", SimpleDraweeView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_order_details_carModel, "field 'mTvCarModel'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_details_orderStatus, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderAmt = Utils.findRequiredViewAsType(source, R.id.tv_order_details_OrderAmt, "field 'mTvOrderAmt'", TextView.class);
    target.mTvOrderMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_details_mobile, "field 'mTvOrderMobile'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvStartPos = Utils.findRequiredViewAsType(source, R.id.tv_order_details_startPos, "field 'mTvStartPos'", TextView.class);
    target.mLlMiddle = Utils.findRequiredViewAsType(source, R.id.ll_order_details_middle, "field 'mLlMiddle'", LinearLayout.class);
    target.mTvEndPos = Utils.findRequiredViewAsType(source, R.id.tv_order_details_endPos, "field 'mTvEndPos'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_details_orderNo, "field 'mTvOrderNo'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_details_remark, "field 'mTvRemark'", TextView.class);
    target.mRbEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_order_details_evaluate, "field 'mRbEvaluate'", RatingBar.class);
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_order_details_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    // The submit view is looked up as a plain View first so that one reference can be cast into
    // the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_order_details_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_order_details_submit, "field 'mBtnSubmit'", Button.class);
    viewSubmit = view;
    // All four debounced listeners call the same target.onClick, so the target has to tell the
    // views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlSubmit = Utils.findRequiredViewAsType(source, R.id.ll_order_details_submit, "field 'mLlSubmit'", LinearLayout.class);
    target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_order_details_evaluate, "field 'mEtEvaluate'", EditText.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_details_evaluate, "field 'mTvEvaluate'", TextView.class);
    target.mTvEvaTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_details_evaTitle, "field 'mTvEvaTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_orderdetails_scrollview, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_order_details_startGps, "field 'mImgOrderDetailsStartGps' and method 'onClick'");
    target.mImgOrderDetailsStartGps = Utils.castView(view, R.id.img_order_details_startGps, "field 'mImgOrderDetailsStartGps'", ImageView.class);
    viewStartGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_details_endGps, "field 'mImgOrderDetailsEndGps' and method 'onClick'");
    target.mImgOrderDetailsEndGps = Utils.castView(view, R.id.img_order_details_endGps, "field 'mImgOrderDetailsEndGps'", ImageView.class);
    viewEndGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_details_call, "field 'mImgOrderDetailsCall' and method 'onClick'");
    target.mImgOrderDetailsCall = Utils.castView(view, R.id.img_order_details_call, "field 'mImgOrderDetailsCall'", ImageView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views are plain lookups with no listener, so unbind only nulls their fields.
    target.mRbOrderDetailsCustEva = Utils.findRequiredViewAsType(source, R.id.rb_order_details_custEva, "field 'mRbOrderDetailsCustEva'", RatingBar.class);
    target.mTvOrderDetailsCustEva = Utils.findRequiredViewAsType(source, R.id.tv_order_details_custEva, "field 'mTvOrderDetailsCustEva'", TextView.class);
    target.mTvOrderDetailsLicenseNo = Utils.findRequiredViewAsType(source, R.id.tv_order_details_license_no, "field 'mTvOrderDetailsLicenseNo'", TextView.class);
    target.mImgOrderDetailsPoint = Utils.findRequiredViewAsType(source, R.id.img_order_details_point, "field 'mImgOrderDetailsPoint'", ImageView.class);
    target.mLicenseLLayout = Utils.findRequiredViewAsType(source, R.id.licenseLLayout, "field 'mLicenseLLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the last step of a successful unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgCarImage = null;
    target.mTvCarModel = null;
    target.mTvOrderStatus = null;
    target.mTvOrderAmt = null;
    target.mTvOrderMobile = null;
    target.mTvOrderTime = null;
    target.mTvStartPos = null;
    target.mLlMiddle = null;
    target.mTvEndPos = null;
    target.mTvOrderNo = null;
    target.mTvRemark = null;
    target.mRbEvaluate = null;
    target.mLlEvaluate = null;
    target.mBtnSubmit = null;
    target.mLlSubmit = null;
    target.mEtEvaluate = null;
    target.mTvEvaluate = null;
    target.mTvEvaTitle = null;
    target.mScrollView = null;
    target.mImgOrderDetailsStartGps = null;
    target.mImgOrderDetailsEndGps = null;
    target.mImgOrderDetailsCall = null;
    target.mRbOrderDetailsCustEva = null;
    target.mTvOrderDetailsCustEva = null;
    target.mTvOrderDetailsLicenseNo = null;
    target.mImgOrderDetailsPoint = null;
    target.mLicenseLLayout = null;

    // The anonymous listeners capture target, so each must be removed or the views would keep the
    // target reachable after unbinding.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewStartGps.setOnClickListener(null);
    viewStartGps = null;
    viewEndGps.setOnClickListener(null);
    viewEndGps = null;
    viewCall.setOnClickListener(null);
    viewCall = null;

    // Cleared last, after all the fields and listeners, so a failure in an earlier step leaves the
    // binding unmarked.
    this.target = null;
  }
}
