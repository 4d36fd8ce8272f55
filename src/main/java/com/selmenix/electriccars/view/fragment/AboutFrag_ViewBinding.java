/*
 * Connects AboutFrag to its layout. The constructor looks up five views by id in the given root,
 * checks each view's type and writes them into the fragment's fields. Later, unbind nulls those
 * fields and drops the fragment reference; it may run only once per binding.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class AboutFrag_ViewBinding<T extends AboutFrag> implements Unbinder {
  protected T target;

  @UiThread
  public AboutFrag_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not the requested class.
    // A layout missing any of these ids therefore fails here, not later on a null field.
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'mVersionTv'", TextView.class);
    target.mHelpCenterLLayout = Utils.findRequiredViewAsType(source, R.id.helpCenterLLayout, "field 'mHelpCenterLLayout'", LinearLayout.class);
    target.mUserAgreementLayout = Utils.findRequiredViewAsType(source, R.id.userAgreementLayout, "field 'mUserAgreementLayout'", LinearLayout.class);
    target.mShareappLLayout = Utils.findRequiredViewAsType(source, R.id.ShareappLLayout, "field 'mShareappLLayout'", LinearLayout.class);
    target.mUpdateBtn = Utils.findRequiredViewAsType(source, R.id.updateBtn, "field 'mUpdateBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVersionTv = null;
    target.mHelpCenterLLayout = null;
    target.mUserAgreementLayout = null;
    target.mShareappLLayout = null;
    target.mUpdateBtn = null;

    this.target = null;
  }
}
