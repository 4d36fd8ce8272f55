/*
 * Fills the eight view fields of the password-reset fragment from the inflated layout and clears
 * them on unbind. Clicks are wired by the fragment itself, so this binding attaches no listeners.
 * Each lookup throws, naming the field, when the id is missing or holds a different view class, so
 * the layout must define all eight ids.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class ForgetFrag_ViewBinding<T extends ForgetFrag> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mMobileEdit'", EditText.class);
    target.mVerificationEdit = Utils.findRequiredViewAsType(source, R.id.verificationEdit, "field 'mVerificationEdit'", EditText.class);
    target.mVerificationTxt = Utils.findRequiredViewAsType(source, R.id.verificationTxt, "field 'mVerificationTxt'", TextView.class);
    target.mForgetBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'mForgetBtn'", Button.class);
    target.mMobileLLayout = Utils.findRequiredViewAsType(source, R.id.mobileLLayout, "field 'mMobileLLayout'", LinearLayout.class);
    target.mVerifyLLayout = Utils.findRequiredViewAsType(source, R.id.verifyLLayout, "field 'mVerifyLLayout'", LinearLayout.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'mPasswordEdit'", EditText.class);
    target.mPasswordLLayout = Utils.findRequiredViewAsType(source, R.id.passwordLLayout, "field 'mPasswordLLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the view tree while the fragment lives on; fragment code that
    // runs after unbind sees null here.
    target.mMobileEdit = null;
    target.mVerificationEdit = null;
    target.mVerificationTxt = null;
    target.mForgetBtn = null;
    target.mMobileLLayout = null;
    target.mVerifyLLayout = null;
    target.mPasswordEdit = null;
    target.mPasswordLLayout = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
