/*
 * Butter Knife binding for ChargingFrag. The constructor looks up nine views of the charging
 * layout by id and assigns each to the fragment field with the matching name. unbind nulls every
 * one of those fields, so the fragment holds no view references afterwards, and then drops the
 * target.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.widget.RippleBackground;
import com.selmenix.electriccars.view.widget.WaveLoadingView;

public class ChargingFrag_ViewBinding<T extends ChargingFrag> implements Unbinder {
  protected T target;

  @UiThread
  public ChargingFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all nine views with the types listed.
    target.mWaveLoadingView = Utils.findRequiredViewAsType(source, R.id.waveLoadingView, "field 'mWaveLoadingView'", WaveLoadingView.class);
    target.mErrorMsgTv = Utils.findRequiredViewAsType(source, R.id.errorMsgTv, "field 'mErrorMsgTv'", TextView.class);
    target.mChargeDetailsTv = Utils.findRequiredViewAsType(source, R.id.chargeDetailsTv, "field 'mChargeDetailsTv'", TextView.class);
    target.mRippleOn = Utils.findRequiredViewAsType(source, R.id.rippleOn, "field 'mRippleOn'", RippleBackground.class);
    target.mRippleOff = Utils.findRequiredViewAsType(source, R.id.rippleOff, "field 'mRippleOff'", RippleBackground.class);
    target.mOnIv = Utils.findRequiredViewAsType(source, R.id.onIv, "field 'mOnIv'", ImageView.class);
    target.mOffIv = Utils.findRequiredViewAsType(source, R.id.offIv, "field 'mOffIv'", ImageView.class);
    target.mStartChargeTv = Utils.findRequiredViewAsType(source, R.id.startChargeTv, "field 'mStartChargeTv'", TextView.class);
    target.mEndChargeTv = Utils.findRequiredViewAsType(source, R.id.endChargeTv, "field 'mEndChargeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here. A field added to the constructor needs a
    // matching line in this block.
    target.mWaveLoadingView = null;
    target.mErrorMsgTv = null;
    target.mChargeDetailsTv = null;
    target.mRippleOn = null;
    target.mRippleOff = null;
    target.mOnIv = null;
    target.mOffIv = null;
    target.mStartChargeTv = null;
    target.mEndChargeTv = null;

    this.target = null;
  }
}
