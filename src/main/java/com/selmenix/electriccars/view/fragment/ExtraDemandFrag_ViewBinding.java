/*
 * Fills the fragment's single radio-group field from the inflated layout and clears it again on
 * unbind; the lookup throws if the layout lacks that id or holds a different view type there.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class ExtraDemandFrag_ViewBinding<T extends ExtraDemandFrag> implements Unbinder {
  protected T target;

  @UiThread
  public ExtraDemandFrag_ViewBinding(T target, View source) {
    this.target = target;

    target.mGoodType = Utils.findRequiredViewAsType(source, R.id.rg_good_type, "field 'mGoodType'", RadioGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoodType = null;

    this.target = null;
  }
}
