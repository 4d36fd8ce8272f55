/*
 * Binds the line-name label and the choose/delete label of a common-line group row onto a
 * CommonLinesFrag.ParentHolder, and releases both on unbind. The target reference doubles as the
 * bound/cleared flag.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class CommonLinesFrag$ParentHolder_ViewBinding<T extends CommonLinesFrag.ParentHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public CommonLinesFrag$ParentHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a group layout missing either id fails here.
    target.chooseOrDelete = Utils.findRequiredViewAsType(source, R.id.choose_or_delete, "field 'chooseOrDelete'", TextView.class);
    target.lineNameView = Utils.findRequiredViewAsType(source, R.id.line_name_view, "field 'lineNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; clearing twice is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chooseOrDelete = null;
    target.lineNameView = null;

    this.target = null;
  }
}
