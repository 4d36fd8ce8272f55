/*
 * Binds ShareAppFrag's share button. The constructor finds bt_share as a Button and throws if it
 * is absent or of another type. unbind clears the field and the target, and throws on a second
 * call.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class ShareAppFrag_ViewBinding<T extends ShareAppFrag> implements Unbinder {
  protected T target;

  @UiThread
  public ShareAppFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mBtShare = Utils.findRequiredViewAsType(source, R.id.bt_share, "field 'mBtShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtShare = null;

    this.target = null;
  }
}
