/*
 * Binds the eight SettingFrag views declared with @BindView. The constructor looks up each id in
 * the inflated source view, casts it to the field's widget type and stores it on the fragment.
 * unbind clears those fields again. unbind may run only once per binding, because a second call
 * finds target null and throws.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class SettingFrag_ViewBinding<T extends SettingFrag> implements Unbinder {
  protected T target;

  @UiThread
  public SettingFrag_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type. A layout that drops or retypes one of these views therefore fails here rather than
    // later.
    target.mModifyPasswordTv = Utils.findRequiredViewAsType(source, R.id.modifyPasswordTv, "field 'mModifyPasswordTv'", TextView.class);
    target.mPayPasswordTv = Utils.findRequiredViewAsType(source, R.id.payPasswordTv, "field 'mPayPasswordTv'", TextView.class);
    target.mPushMessageTv = Utils.findRequiredViewAsType(source, R.id.pushMessageTv, "field 'mPushMessageTv'", TextView.class);
    target.mAboutTv = Utils.findRequiredViewAsType(source, R.id.aboutTv, "field 'mAboutTv'", TextView.class);
    target.mExitTv = Utils.findRequiredViewAsType(source, R.id.exitTv, "field 'mExitTv'", TextView.class);
    target.mTest = Utils.findRequiredViewAsType(source, R.id.test, "field 'mTest'", TextView.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_frag_setting_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mLlInvite = Utils.findRequiredViewAsType(source, R.id.ll_frag_setting_invite, "field 'mLlInvite'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the unbound view hierarchy.
    target.mModifyPasswordTv = null;
    target.mPayPasswordTv = null;
    target.mPushMessageTv = null;
    target.mAboutTv = null;
    target.mExitTv = null;
    target.mTest = null;
    target.mTvInviteCode = null;
    target.mLlInvite = null;

    this.target = null;
  }
}
