/*
 * Binds the car model selection row onto its view holder. The constructor looks up four views by
 * id in the inflated row: the check frame, the check icon, the head image and the title. unbind
 * nulls each of those fields and clears target, so the holder no longer refers to the row's views.
 */
package com.selmenix.electriccars.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

public class SettingCarModelSingleSelectAdapter$SettingSingleSelectViewHolder_ViewBinding<T extends SettingCarModelSingleSelectAdapter.SettingSingleSelectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SettingCarModelSingleSelectAdapter$SettingSingleSelectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCheckRL = Utils.findRequiredViewAsType(source, R.id.checkRL, "field 'mCheckRL'", FrameLayout.class);
    target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.checkIv, "field 'mCheckIv'", ImageView.class);
    // The head image field is filled from the headIv id, not from an id that matches its field
    // name.
    target.mSDImg = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'mSDImg'", SimpleDraweeView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckRL = null;
    target.mCheckIv = null;
    target.mSDImg = null;
    target.mTitleTv = null;

    this.target = null;
  }
}
