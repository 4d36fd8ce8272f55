/*
 * Looks up every view the order-details fragment needs from the inflated layout and stores each
 * one in the fragment's fields. It also sends clicks on five of those views to the fragment's
 * single onClick. Construction must run on the UI thread after the layout exists, because each
 * lookup is required and fails at once when an id is missing. unbind reverses the work: it clears
 * the fragment's view fields and detaches the five click listeners. The binding keeps its own
 * references to the clickable views, so it can remove their listeners even where the fragment
 * holds no field for them.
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

public class DeliverOrderDetailsFrag_ViewBinding<T extends DeliverOrderDetailsFrag> implements Unbinder {
  /**
   * target is non-null from construction until unbind, and its being null is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener; four of the five clickable views have no fragment
   * field, so these references are the only handle on them.
   */
  private View viewSubmit;

  private View viewCallDeliver;

  private View viewCallTake;

  private View viewStartGps;

  private View viewEndGps;

  @UiThread
  public DeliverOrderDetailsFrag_ViewBinding(final T target, View source) {
    this.target = target;

    // Holder reused for each clickable view, since such views need both a lookup and a listener.
    View view;
    // Each lookup throws, naming the quoted field, when the id is absent from the layout or the
    // view is of another class. A layout change that drops or retypes one of these ids therefore
    // fails at creation rather than later.
    target.mImgCarImage = Utils.findRequiredViewAsType(source, R.id.img_order_details_carImage, "field 'mImgCarImage'", SimpleDraweeView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_order_details_carModel, "field 'mTvCarModel'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_details_orderStatus, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderAmt = Utils.findRequiredViewAsType(source, R.id.tv_order_details_OrderAmt, "field 'mTvOrderAmt'", TextView.class);
    target.mTvDeliverMobile = Utils.findRequiredViewAsType(source, R.id.tv_orderDetails_deliverMobile, "field 'mTvDeliverMobile'", TextView.class);
    target.mTvTakeMobile = Utils.findRequiredViewAsType(source, R.id.tv_orderDetails_takeMobile, "field 'mTvTakeMobile'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvStartPos = Utils.findRequiredViewAsType(source, R.id.tv_order_details_startPos, "field 'mTvStartPos'", TextView.class);
    target.mLlMiddle = Utils.findRequiredViewAsType(source, R.id.ll_order_details_middle, "field 'mLlMiddle'", LinearLayout.class);
    target.mTvEndPos = Utils.findRequiredViewAsType(source, R.id.tv_order_details_endPos, "field 'mTvEndPos'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_details_orderNo, "field 'mTvOrderNo'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_details_remark, "field 'mTvRemark'", TextView.class);
    target.mRbEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_order_details_evaluate, "field 'mRbEvaluate'", RatingBar.class);
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_order_details_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    // The submit button is both a field and a click source, so it is looked up untyped first, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_order_details_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_order_details_submit, "field 'mBtnSubmit'", Button.class);
    viewSubmit = view;
    // The debouncing listener drops a click while a previous click's re-enable step is still
    // queued on the main thread, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views go to the same fragment method, which must tell them apart by
        // the view's id.
        target.onClick(v);
      }
    });
    target.mLlSubmit = Utils.findRequiredViewAsType(source, R.id.ll_order_details_submit, "field 'mLlSubmit'", LinearLayout.class);
    target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_order_details_evaluate, "field 'mEtEvaluate'", EditText.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_details_evaluate, "field 'mTvEvaluate'", TextView.class);
    target.mTvEvaTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_details_evaTitle, "field 'mTvEvaTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_orderdetails_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mTvOrderDetailsLicenseNo = Utils.findRequiredViewAsType(source, R.id.tv_order_details_license_no, "field 'mTvOrderDetailsLicenseNo'", TextView.class);
    target.mImgOrderDetailsPoint = Utils.findRequiredViewAsType(source, R.id.img_order_details_point, "field 'mImgOrderDetailsPoint'", ImageView.class);
    target.mLicenseLLayout = Utils.findRequiredViewAsType(source, R.id.licenseLLayout, "field 'mLicenseLLayout'", LinearLayout.class);
    // This icon and the three views below have no fragment field; the fragment sees them only as
    // the argument of onClick.
    view = Utils.findRequiredView(source, R.id.img_orderDetails_callDeliver, "method 'onClick'");
    viewCallDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderDetails_callTake, "method 'onClick'");
    viewCallTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_details_startGps, "method 'onClick'");
    viewStartGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_details_endGps, "method 'onClick'");
    viewEndGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its view without holding the old view tree; any
    // fragment code that touches these fields afterwards sees null.
    target.mImgCarImage = null;
    target.mTvCarModel = null;
    target.mTvOrderStatus = null;
    target.mTvOrderAmt = null;
    target.mTvDeliverMobile = null;
    target.mTvTakeMobile = null;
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
    target.mTvOrderDetailsLicenseNo = null;
    target.mImgOrderDetailsPoint = null;
    target.mLicenseLLayout = null;

    // The listeners are cleared before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCallDeliver.setOnClickListener(null);
    viewCallDeliver = null;
    viewCallTake.setOnClickListener(null);
    viewCallTake = null;
    viewStartGps.setOnClickListener(null);
    viewStartGps = null;
    viewEndGps.setOnClickListener(null);
    viewEndGps = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
