/*
 * Binds the password screen's three edit fields and three clear icons, and routes clicks on the
 * clear icons and on registerBtn to the fragment's onClick. Each clickable view is kept in a field
 * so unbind can remove its listener. unbind also nulls the fragment's fields and the target, so a
 * second call throws IllegalStateException. The listeners are DebouncingOnClickListener instances,
 * which ignore a click that follows another too closely.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class ModifyPasswordFrag_ViewBinding<T extends ModifyPasswordFrag> implements Unbinder {
  protected T target;

  /**
   * These view fields exist only so unbind can remove their listeners.
   */
  private View viewDelOldPwd;

  private View viewDelNewPwd;

  private View viewDelCheckPwd;

  private View viewRegister;

  @UiThread
  public ModifyPasswordFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.oldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.oldPasswordEdit, "field 'oldPasswordEdit'", EditText.class);
    target.newPasswordEdit = Utils.findRequiredViewAsType(source, R.id.newPasswordEdit, "field 'newPasswordEdit'", EditText.class);
    target.confirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit'", EditText.class);
    // findRequiredView is followed by castView because the same view serves both a field and a
    // click listener. The description names both, for use in error messages.
    view = Utils.findRequiredView(source, R.id.img_modifyPwd_delOldPwd, "field 'mImgDelOldPwd' and method 'onClick'");
    target.mImgDelOldPwd = Utils.castView(view, R.id.img_modifyPwd_delOldPwd, "field 'mImgDelOldPwd'", ImageView.class);
    viewDelOldPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_modifyPwd_delNewPwd, "field 'mImgDelNewPwd' and method 'onClick'");
    target.mImgDelNewPwd = Utils.castView(view, R.id.img_modifyPwd_delNewPwd, "field 'mImgDelNewPwd'", ImageView.class);
    viewDelNewPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_modifyPwd_delCheckPwd, "field 'mImgDelConfirmPwd' and method 'onClick'");
    target.mImgDelConfirmPwd = Utils.castView(view, R.id.img_modifyPwd_delCheckPwd, "field 'mImgDelConfirmPwd'", ImageView.class);
    viewDelCheckPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // registerBtn has no field in the fragment, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.registerBtn, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oldPasswordEdit = null;
    target.newPasswordEdit = null;
    target.confirmPasswordEdit = null;
    target.mImgDelOldPwd = null;
    target.mImgDelNewPwd = null;
    target.mImgDelConfirmPwd = null;

    // Removing the listeners stops the views from holding references to this binding and its
    // target.
    viewDelOldPwd.setOnClickListener(null);
    viewDelOldPwd = null;
    viewDelNewPwd.setOnClickListener(null);
    viewDelNewPwd = null;
    viewDelCheckPwd.setOnClickListener(null);
    viewDelCheckPwd = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;

    this.target = null;
  }
}
