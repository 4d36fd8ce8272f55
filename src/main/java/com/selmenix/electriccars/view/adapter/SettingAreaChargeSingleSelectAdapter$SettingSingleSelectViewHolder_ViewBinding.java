/*
 * Butter Knife binding for the area-charge row holder. The constructor assigns the required
 * checkRL layout and titleTv text view, failing if either is missing or has another type. unbind
 * nulls both fields and the target, so calling it again throws IllegalStateException.
 */
package com.selmenix.electriccars.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class SettingAreaChargeSingleSelectAdapter$SettingSingleSelectViewHolder_ViewBinding<T extends SettingAreaChargeSingleSelectAdapter.SettingSingleSelectViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SettingAreaChargeSingleSelectAdapter$SettingSingleSelectViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mCheckRL = Utils.findRequiredViewAsType(source, R.id.checkRL, "field 'mCheckRL'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCheckRL = null;
        target.mTitleTv = null;

        this.target = null;
    }
}
