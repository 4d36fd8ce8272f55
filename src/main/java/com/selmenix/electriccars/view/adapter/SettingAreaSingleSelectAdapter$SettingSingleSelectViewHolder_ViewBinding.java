/*
 * Binds the area selection row's views onto its view holder. The constructor looks up the checkRL
 * layout and titleTv text by id in the inflated row and stores them on the holder. A missing id or
 * a view of another type fails with an exception. unbind nulls both fields and clears target.
 */
package com.selmenix.electriccars.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class SettingAreaSingleSelectAdapter$SettingSingleSelectViewHolder_ViewBinding<T extends SettingAreaSingleSelectAdapter.SettingSingleSelectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SettingAreaSingleSelectAdapter$SettingSingleSelectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCheckRL = Utils.findRequiredViewAsType(source, R.id.checkRL, "field 'mCheckRL'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckRL = null;
    target.mTitleTv = null;

    this.target = null;
  }
}
