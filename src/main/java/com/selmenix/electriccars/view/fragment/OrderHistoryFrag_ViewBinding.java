/*
 * Butterknife binding for the history fragment. The constructor looks up the refresh frame, list
 * view and empty text by id and stores them in the fragment, throwing if one is missing or of the
 * wrong type. unbind nulls them and throws if it is called a second time.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderHistoryFrag_ViewBinding<T extends OrderHistoryFrag> implements Unbinder {
    protected T target;

    @UiThread
    public OrderHistoryFrag_ViewBinding(T target, View source) {
        this.target = target;

        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_orderHistory_listview, "field 'mListView'", ListView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_orderHistory_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is already null after an earlier unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPtrFrame = null;
        target.mListView = null;
        target.mTvEmpty = null;

        // Clearing target lets the check above detect a second unbind.
        this.target = null;
    }
}
