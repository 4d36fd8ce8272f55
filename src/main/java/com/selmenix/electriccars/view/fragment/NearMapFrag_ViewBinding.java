/*
 * Binds the views of a NearMapFrag layout into that fragment's fields and clears them again. The
 * constructor keeps the target and looks up six views in source by id, each one required and cast
 * to its expected type. unbind nulls those same fields and then the target, so each binding can be
 * unbound only once.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.selmenix.electriccars.R;

public class NearMapFrag_ViewBinding<T extends NearMapFrag> implements Unbinder {
  protected T target;

  @UiThread
  public NearMapFrag_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when an id is missing or has another view type,
    // and the quoted field name goes into that error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mCarRB = Utils.findRequiredViewAsType(source, R.id.carRB, "field 'mCarRB'", RadioButton.class);
    target.mChargeRB = Utils.findRequiredViewAsType(source, R.id.chargeRB, "field 'mChargeRB'", RadioButton.class);
    target.mNearRG = Utils.findRequiredViewAsType(source, R.id.nearRG, "field 'mNearRG'", RadioGroup.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.searchCard, "field 'cardView'", CardView.class);
    target.mMyLocationIv = Utils.findRequiredViewAsType(source, R.id.myLocationIv, "field 'mMyLocationIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.mCarRB = null;
    target.mChargeRB = null;
    target.mNearRG = null;
    target.cardView = null;
    target.mMyLocationIv = null;

    this.target = null;
  }
}
