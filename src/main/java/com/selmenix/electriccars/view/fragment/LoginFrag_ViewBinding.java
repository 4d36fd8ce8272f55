/*
 * Binds the eight @BindView fields of LoginFrag from the inflated layout and clears them on
 * unbind. Values are assigned directly to the fragment's fields, so those fields cannot be
 * private. The binder keeps a reference to its target until unbind clears it.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class LoginFrag_ViewBinding<T extends LoginFrag> implements Unbinder {
  protected T target;

  @UiThread
  public LoginFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup by id throws if the view is missing or has another type; the quoted description
    // names the field in that error, so a layout without one of these ids fails right here.
    target.mAccountEdt = Utils.findRequiredViewAsType(source, R.id.accountEdt, "field 'mAccountEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.passwordEdt, "field 'mPasswordEdt'", EditText.class);
    target.mForgetTv = Utils.findRequiredViewAsType(source, R.id.forgetTv, "field 'mForgetTv'", TextView.class);
    target.mRegisterTv = Utils.findRequiredViewAsType(source, R.id.registerTv, "field 'mRegisterTv'", TextView.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'mLoginBtn'", Button.class);
    target.mAccountDeleteIv = Utils.findRequiredViewAsType(source, R.id.accountDeleteIv, "field 'mAccountDeleteIv'", ImageView.class);
    target.mPasswordDeleteIv = Utils.findRequiredViewAsType(source, R.id.passwordDeleteIv, "field 'mPasswordDeleteIv'", ImageView.class);
    target.mRemenberId = Utils.findRequiredViewAsType(source, R.id.cb_id, "field 'mRemenberId'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAccountEdt = null;
    target.mPasswordEdt = null;
    target.mForgetTv = null;
    target.mRegisterTv = null;
    target.mLoginBtn = null;
    target.mAccountDeleteIv = null;
    target.mPasswordDeleteIv = null;
    target.mRemenberId=null;

    // After every field is nulled, the target reference is dropped so a later unbind is caught by
    // the check above.
    this.target = null;
  }
}
