/*
 * Binds MessageFrag's recyclerView field to the view with id recyclerView in the source, failing
 * if it is absent or not a RecyclerView. unbind clears that field and the target, and throws if it
 * is called a second time.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class MessageFrag_ViewBinding<T extends MessageFrag> implements Unbinder {
    protected T target;

    @UiThread
    public MessageFrag_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        this.target = null;
    }
}
