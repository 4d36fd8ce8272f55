/*
 * Binds the fragment's view pager, looked up by id in the source view, when constructed, and nulls
 * that field again in unbind. Because unbind also drops the target reference, a second unbind
 * throws IllegalStateException instead of silently doing nothing.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.widget.CustomViewPager;

public class ScanFrag_ViewBinding<T extends ScanFrag> implements Unbinder {
  protected T target;

  @UiThread
  public ScanFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
