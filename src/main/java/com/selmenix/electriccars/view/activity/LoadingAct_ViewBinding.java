/*
 * Binds and clears LoadingAct's mFrameLayout. The constructor looks up appContentFLayout in the
 * source view as a FrameLayout, and unbind() sets the field back to null and drops the target.
 */
package com.selmenix.electriccars.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class LoadingAct_ViewBinding<T extends LoadingAct> implements Unbinder {

    protected T target;

    @UiThread
    public LoadingAct_ViewBinding(T target, View source) {
        this.target = target;
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.appContentFLayout, "field 'mFrameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target null and throws, so each binding can be cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFrameLayout = null;

        this.target = null;
    }
}
