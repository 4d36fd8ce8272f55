/*
 * Connects the rental order detail fragment to its inflated layout. The constructor looks up each
 * view by id in the source hierarchy, checks its type and stores it in the matching field of the
 * target fragment. It then loads the order status names from resources. unbind reverses this by
 * setting every view field back to null and dropping the target, so the two calls must run in that
 * order, each at most once. unbind leaves the status name array as it is.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

/**
 * Binds the rental order detail views and the order status names. Every view is required, so a
 * layout without one of these ids fails here.
 */
public class OrderCarDetailsFrag_ViewBinding<T extends OrderCarDetailsFrag> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here is the only sign that the bindings
   * have already been released.
   */
  protected T target;

  /**
   * Runs on the main thread once the fragment's layout exists. If any id below is absent from
   * source or has a different view type, the lookup throws and no later field is assigned.
   */
  @UiThread
  public OrderCarDetailsFrag_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the target field in the error message the lookup raises when this view
    // cannot be bound.
    target.mGetReturnLLayout = Utils.findRequiredViewAsType(source, R.id.getReturnLLayout, "field 'mGetReturnLLayout'", LinearLayout.class);
    target.mBottomLLayout = Utils.findRequiredViewAsType(source, R.id.bottomLLayout, "field 'mBottomLLayout'", LinearLayout.class);
    target.mCostDetailsLLayout = Utils.findRequiredViewAsType(source, R.id.costDetailsLLayout, "field 'mCostDetailsLLayout'", LinearLayout.class);
    target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'mOrderNoTv'", TextView.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'mOrderStatusTv'", TextView.class);
    target.mAllCostTv = Utils.findRequiredViewAsType(source, R.id.allCostTv, "field 'mAllCostTv'", TextView.class);
    target.mCarRecyclerView = Utils.findRequiredViewAsType(source, R.id.carRecyclerView, "field 'mCarRecyclerView'", RecyclerView.class);
    target.mRatingLLayout = Utils.findRequiredViewAsType(source, R.id.ratingLLayout, "field 'mRatingLLayout'", LinearLayout.class);
    target.mReturnCarAddressTv = Utils.findRequiredViewAsType(source, R.id.returnCarAddressTv, "field 'mReturnCarAddressTv'", TextView.class);
    target.mReturnCarAddressTvLLayout = Utils.findRequiredViewAsType(source, R.id.returnCarAddressTvLLayout, "field 'mReturnCarAddressTvLLayout'", LinearLayout.class);
    target.mReturnCarTimeTv = Utils.findRequiredViewAsType(source, R.id.returnCarTimeTv, "field 'mReturnCarTimeTv'", TextView.class);
    target.mReturnCarTimeTvLLayout = Utils.findRequiredViewAsType(source, R.id.returnCarTimeTvLLayout, "field 'mReturnCarTimeTvLLayout'", LinearLayout.class);
    target.mGetCarAddressTv = Utils.findRequiredViewAsType(source, R.id.getCarAddressTv, "field 'mGetCarAddressTv'", TextView.class);
    target.mGetCarAddressTvLLayout = Utils.findRequiredViewAsType(source, R.id.getCarAddressTvLLayout, "field 'mGetCarAddressTvLLayout'", LinearLayout.class);
    target.mGetCarTimeTv = Utils.findRequiredViewAsType(source, R.id.getCarTimeTv, "field 'mGetCarTimeTv'", TextView.class);
    target.mGetCarTimeTvLLayout = Utils.findRequiredViewAsType(source, R.id.getCarTimeTvLLayout, "field 'mGetCarTimeTvLLayout'", LinearLayout.class);
    target.mDepositTv = Utils.findRequiredViewAsType(source, R.id.depositTv, "field 'mDepositTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'mOrderTimeTv'", TextView.class);
    target.mMileageCostTv = Utils.findRequiredViewAsType(source, R.id.mileageCostTv, "field 'mMileageCostTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'mNumTv'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'mPayBtn'", Button.class);
    target.mEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.evaluateBtn, "field 'mEvaluateBtn'", Button.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'mContentEdit'", EditText.class);
    target.mSatisfactoryRB = Utils.findRequiredViewAsType(source, R.id.satisfactoryRB, "field 'mSatisfactoryRB'", RatingBar.class);
    target.mHealthRB = Utils.findRequiredViewAsType(source, R.id.healthRB, "field 'mHealthRB'", RatingBar.class);
    target.mDegreeRB = Utils.findRequiredViewAsType(source, R.id.degreeRB, "field 'mDegreeRB'", RatingBar.class);
    target.mFeelRB = Utils.findRequiredViewAsType(source, R.id.feelRB, "field 'mFeelRB'", RatingBar.class);

    // Resources come from the source view, so the status names follow the configuration that view
    // was inflated under.
    Resources res = source.getResources();
    // Read once per binding. unbind leaves this array assigned, since it clears only the view
    // fields.
    target.statusArr = res.getStringArray(R.array.order_status);
  }

  /**
   * Subclasses that override this must call it, because it is what releases the fields and marks
   * the binding as cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each reference lets the views be collected when the fragment itself outlives its
    // layout.
    target.mGetReturnLLayout = null;
    target.mBottomLLayout = null;
    target.mCostDetailsLLayout = null;
    target.mOrderNoTv = null;
    target.mOrderStatusTv = null;
    target.mAllCostTv = null;
    target.mCarRecyclerView = null;
    target.mRatingLLayout = null;
    target.mReturnCarAddressTv = null;
    target.mReturnCarAddressTvLLayout = null;
    target.mReturnCarTimeTv = null;
    target.mReturnCarTimeTvLLayout = null;
    target.mGetCarAddressTv = null;
    target.mGetCarAddressTvLLayout = null;
    target.mGetCarTimeTv = null;
    target.mGetCarTimeTvLLayout = null;
    target.mDepositTv = null;
    target.mOrderTimeTv = null;
    target.mMileageCostTv = null;
    target.mNumTv = null;
    target.mArrow = null;
    target.mPayBtn = null;
    target.mEvaluateBtn = null;
    target.mContentEdit = null;
    target.mSatisfactoryRB = null;
    target.mHealthRB = null;
    target.mDegreeRB = null;
    target.mFeelRB = null;

    // Cleared after the fields so that a later unbind hits the check above.
    this.target = null;
  }
}
