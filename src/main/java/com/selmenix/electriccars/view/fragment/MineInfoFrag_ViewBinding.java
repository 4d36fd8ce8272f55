/*
 * Binds MineInfoFrag's seven view fields by id from the given root view, each as a required view
 * of the stated type, and clears them again on unbind. unbind nulls those fields and the target,
 * so a second call throws IllegalStateException.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

public class MineInfoFrag_ViewBinding<T extends MineInfoFrag> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public MineInfoFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'mHeadImg'", SimpleDraweeView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nicknameTv, "field 'mNicknameTv'", TextView.class);
    target.mNicknameLLayout = Utils.findRequiredViewAsType(source, R.id.nicknameLLayout, "field 'mNicknameLLayout'", LinearLayout.class);
    target.mSexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'mSexTv'", TextView.class);
    target.mSexLLayout = Utils.findRequiredViewAsType(source, R.id.sexLLayout, "field 'mSexLLayout'", LinearLayout.class);
    target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mMobileTv'", TextView.class);
    target.mMobileLLayout = Utils.findRequiredViewAsType(source, R.id.mobileLLayout, "field 'mMobileLLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked first, so repeated unbind calls fail at once instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadImg = null;
    target.mNicknameTv = null;
    target.mNicknameLLayout = null;
    target.mSexTv = null;
    target.mSexLLayout = null;
    target.mMobileTv = null;
    target.mMobileLLayout = null;

    this.target = null;
  }
}
