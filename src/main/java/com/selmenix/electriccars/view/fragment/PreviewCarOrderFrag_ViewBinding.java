/*
 * Connects the views of a car-order preview layout to the fields of a PreviewCarOrderFrag and
 * later disconnects them. The constructor looks up each view by id inside the given root view and
 * assigns it to the matching field on the target. unbind sets those same fields back to null and
 * drops the target reference. The constructor must run before the fragment reads these fields, and
 * unbind may be called only once on a given binding instance.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

public class PreviewCarOrderFrag_ViewBinding<T extends PreviewCarOrderFrag> implements Unbinder {
   /**
    * The fragment whose fields are filled. It is non-null from construction until unbind, and
    * unbind uses null here as its already-cleared marker.
    */
   protected T target;

   @UiThread
   public PreviewCarOrderFrag_ViewBinding(T target, View source) {
      this.target = target;
      // Each lookup throws if the id is absent from source or the view is not of the stated class,
      // and the quoted text names the field in that error. A layout change that drops or retypes
      // one of these ids therefore fails at bind time, not at first use.
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'mHeadIv'", SimpleDraweeView.class);
      target.mCarModelNameTv = Utils.findRequiredViewAsType(source, R.id.carModelNameTv, "field 'mCarModelNameTv'", TextView.class);
      target.mNumsTv = Utils.findRequiredViewAsType(source, R.id.numsTv, "field 'mNumsTv'", TextView.class);
      target.mTab1Tv = Utils.findRequiredViewAsType(source, R.id.tab1Tv, "field 'mTab1Tv'", TextView.class);
      target.mTab2Tv = Utils.findRequiredViewAsType(source, R.id.tab2Tv, "field 'mTab2Tv'", TextView.class);
      target.mCheckRL = Utils.findRequiredViewAsType(source, R.id.checkRL, "field 'mCheckRL'", FrameLayout.class);
      target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
      target.mTimeLLayout = Utils.findRequiredViewAsType(source, R.id.timeLLayout, "field 'mTimeLLayout'", LinearLayout.class);
      target.mStationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'mStationNameTv'", TextView.class);
      target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'mDistanceTv'", TextView.class);
      target.mBondTv = Utils.findRequiredViewAsType(source, R.id.bondTv, "field 'mBondTv'", TextView.class);
      target.mBondPriceTv = Utils.findRequiredViewAsType(source, R.id.bondPriceTv, "field 'mBondPriceTv'", TextView.class);
      target.mBondRemarks = Utils.findRequiredViewAsType(source, R.id.bondRemarks, "field 'mBondRemarks'", TextView.class);
      target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A second call lands here because the first call set this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mHeadIv = null;
      target.mCarModelNameTv = null;
      target.mNumsTv = null;
      target.mTab1Tv = null;
      target.mTab2Tv = null;
      target.mCheckRL = null;
      target.mTimeTv = null;
      target.mTimeLLayout = null;
      target.mStationNameTv = null;
      target.mDistanceTv = null;
      target.mBondTv = null;
      target.mBondPriceTv = null;
      target.mBondRemarks = null;
      target.mSubmitBtn = null;

      // This runs after the field clears, so the local target stays valid while they run. Once it
      // is null, this binding no longer holds the fragment.
      this.target = null;
   }
}
