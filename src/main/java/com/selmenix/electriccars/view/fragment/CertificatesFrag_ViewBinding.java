/*
 * Connects the fragment's thirteen annotated view fields to views in the inflated layout and
 * releases them again. The constructor looks up each view by id and expected type and fails if a
 * required view is missing or of another type. unbind nulls every field and then the target.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

public class CertificatesFrag_ViewBinding<T extends CertificatesFrag> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout has been inflated. Each quoted string names the
   * field in the error raised when its view is absent.
   */
  @UiThread
  public CertificatesFrag_ViewBinding(T target, View source) {
    this.target = target;
    target.mIDEdit = Utils.findRequiredViewAsType(source, R.id.IDEdit, "field 'mIDEdit'", EditText.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'mNameEdit'", EditText.class);
    target.mID1Img = Utils.findRequiredViewAsType(source, R.id.ID1Img, "field 'mID1Img'", SimpleDraweeView.class);
    target.mID2Img = Utils.findRequiredViewAsType(source, R.id.ID2Img, "field 'mID2Img'", SimpleDraweeView.class);
    target.mCarID1Img = Utils.findRequiredViewAsType(source, R.id.carID1Img, "field 'mCarID1Img'", SimpleDraweeView.class);
    target.mCarID2Img = Utils.findRequiredViewAsType(source, R.id.carID2Img, "field 'mCarID2Img'", SimpleDraweeView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
    target.mTvApproveReason = Utils.findRequiredViewAsType(source, R.id.tv_approveReason, "field 'mTvApproveReason'", TextView.class);
    target.mLlCertificatesReason = Utils.findRequiredViewAsType(source, R.id.ll_certificates_reason, "field 'mLlCertificatesReason'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.photoTv, "field 'mPhoneTv'", TextView.class);
    target.mNoTimeTv = Utils.findRequiredViewAsType(source, R.id.noTimeTv, "field 'mNoTimeTv'", TextView.class);
    target.mCarTimeTv = Utils.findRequiredViewAsType(source, R.id.carTimeTv, "field 'mCarTimeTv'", TextView.class);
  }

  /**
   * A second call throws, because target is already null. Subclasses that override this method
   * must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIDEdit = null;
    target.mNameEdit = null;
    target.mID1Img = null;
    target.mID2Img = null;
    target.mCarID1Img = null;
    target.mCarID2Img = null;
    target.mSubmitBtn = null;
    target.mTvApproveReason = null;
    target.mLlCertificatesReason = null;
    target.mTvStatus = null;
    target.mPhoneTv = null;
    target.mNoTimeTv = null;
    target.mCarTimeTv = null;

    // Clearing the reference releases the fragment and arms the double-unbind check above.
    this.target = null;
  }
}
