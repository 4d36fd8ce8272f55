/*
 * Puts the CustomViewPager with id view_pager from a NearFrag's root view into its mViewPager
 * field, and clears that field again on unbind.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.widget.CustomViewPager;

public class NearFrag_ViewBinding<T extends NearFrag> implements Unbinder {
    protected T target;

    @UiThread
    public NearFrag_ViewBinding(T target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first one sets target to null after clearing
        // the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;

        this.target = null;
    }
}
