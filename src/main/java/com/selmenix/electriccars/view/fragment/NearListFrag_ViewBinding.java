/*
 * Looks up the four RecyclerViews of a NearListFrag by id in its root view and assigns them to the
 * fragment's fields, and on unbind sets those fields to null and releases the target. Each lookup
 * is required, so a layout that lacks any of these ids fails when the views are bound.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class NearListFrag_ViewBinding<T extends NearListFrag> implements Unbinder {
    protected T target;

    @UiThread
    public NearListFrag_ViewBinding(T target, View source) {
        this.target = target;

        target.mCarAreaGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupRecyclerView, "field 'mCarAreaGroupRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mChargeAreaGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.areaGroupRecyclerView, "field 'mChargeAreaGroupRecyclerView'", RecyclerView.class);
        target.mChargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.chargeRecyclerView, "field 'mChargeRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call sets target to null after clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCarAreaGroupRecyclerView = null;
        target.mRecyclerView = null;
        target.mChargeAreaGroupRecyclerView = null;
        target.mChargeRecyclerView = null;

        this.target = null;
    }
}
