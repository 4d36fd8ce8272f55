/*
 * Fills the ten view fields of the pay-password reset fragment from the inflated layout and clears
 * them on unbind. No click listeners are attached here; the fragment sets its own in
 * onViewCreated. Each lookup throws, naming the field, when the id is missing or holds another
 * view class.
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

public class ForgetPayPasswordFrag_ViewBinding<T extends ForgetPayPasswordFrag> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread with the fragment's layout already inflated, since every lookup
   * searches source.
   */
  @UiThread
  public ForgetPayPasswordFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mMobileEdit'", EditText.class);
    target.mMobileLLayout = Utils.findRequiredViewAsType(source, R.id.mobileLLayout, "field 'mMobileLLayout'", LinearLayout.class);
    target.mVerificationEdit = Utils.findRequiredViewAsType(source, R.id.verificationEdit, "field 'mVerificationEdit'", EditText.class);
    target.mVerificationTxt = Utils.findRequiredViewAsType(source, R.id.verificationTxt, "field 'mVerificationTxt'", TextView.class);
    target.mVerifyLLayout = Utils.findRequiredViewAsType(source, R.id.verifyLLayout, "field 'mVerifyLLayout'", LinearLayout.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'mPasswordEdit'", EditText.class);
    target.mPasswordLLayout = Utils.findRequiredViewAsType(source, R.id.passwordLLayout, "field 'mPasswordLLayout'", LinearLayout.class);
    target.mConfirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEdit, "field 'mConfirmPasswordEdit'", EditText.class);
    target.mConfirmPasswordLLayout = Utils.findRequiredViewAsType(source, R.id.confirmPasswordLLayout, "field 'mConfirmPasswordLLayout'", LinearLayout.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'mNextBtn'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, fragment code that reads these fields gets null.
    target.mMobileEdit = null;
    target.mMobileLLayout = null;
    target.mVerificationEdit = null;
    target.mVerificationTxt = null;
    target.mVerifyLLayout = null;
    target.mPasswordEdit = null;
    target.mPasswordLLayout = null;
    target.mConfirmPasswordEdit = null;
    target.mConfirmPasswordLLayout = null;
    target.mNextBtn = null;

    // Clearing target last is what makes the check above reject a repeat call.
    this.target = null;
  }
}
