/*
 * Builds the view binding for the evaluation fragment. The constructor assigns ten views found by
 * id in the source view and fills the status string array from resources. unbind nulls the view
 * fields and drops the target, so calling it twice throws IllegalStateException.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class SeeEvaluateFrag_ViewBinding<T extends SeeEvaluateFrag> implements Unbinder {
  protected T target;

  @UiThread
  public SeeEvaluateFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the requested
    // type, so binding fails early rather than leaving a null field.
    target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'mOrderNoTv'", TextView.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'mOrderStatusTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'mNumTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'mOrderTimeTv'", TextView.class);
    target.mRatingLLayout = Utils.findRequiredViewAsType(source, R.id.ratingLLayout, "field 'mRatingLLayout'", LinearLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'mContentEdit'", EditText.class);
    target.mSatisfactoryRB = Utils.findRequiredViewAsType(source, R.id.satisfactoryRB, "field 'mSatisfactoryRB'", RatingBar.class);
    target.mHealthRB = Utils.findRequiredViewAsType(source, R.id.healthRB, "field 'mHealthRB'", RatingBar.class);
    target.mDegreeRB = Utils.findRequiredViewAsType(source, R.id.degreeRB, "field 'mDegreeRB'", RatingBar.class);
    target.mFeelRB = Utils.findRequiredViewAsType(source, R.id.feelRB, "field 'mFeelRB'", RatingBar.class);

    // The string array is read from the source view's resources at bind time, so it follows that
    // view's current configuration.
    Resources res = source.getResources();
    target.statusArr = res.getStringArray(R.array.order_status);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view references are cleared; statusArr is left on the fragment because it holds
    // strings, not views.
    target.mOrderNoTv = null;
    target.mOrderStatusTv = null;
    target.mNumTv = null;
    target.mOrderTimeTv = null;
    target.mRatingLLayout = null;
    target.mContentEdit = null;
    target.mSatisfactoryRB = null;
    target.mHealthRB = null;
    target.mDegreeRB = null;
    target.mFeelRB = null;

    // Dropping the target last makes a later unbind fail the null check at the top.
    this.target = null;
  }
}
