/*
 * Binds HomeFrag's five views by id onto the fragment's fields and loads its three grid arrays
 * from resources when constructed; unbind clears only the view fields and the stored target.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.selmenix.electriccars.R;

public class HomeFrag_ViewBinding<T extends HomeFrag> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFrag_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mExpressTv = Utils.findRequiredViewAsType(source, R.id.expressTv, "field 'mExpressTv'", TextView.class);
    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.orderTv, "field 'mOrderTv'", TextView.class);
    target.mCarTv = Utils.findRequiredViewAsType(source, R.id.carTv, "field 'mCarTv'", TextView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    Resources res = source.getResources();
    target.titleArr = res.getStringArray(R.array.home_grid_title);
    target.contentArr = res.getStringArray(R.array.home_grid_content);
    // The TypedArray obtained here stays on the fragment after unbind.
    target.iconArr = res.obtainTypedArray(R.array.home_grid_drawable);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpressTv = null;
    target.mOrderTv = null;
    target.mCarTv = null;
    target.mConvenientBanner = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
