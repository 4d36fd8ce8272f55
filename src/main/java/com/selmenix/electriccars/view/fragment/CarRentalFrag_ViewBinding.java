/*
 * Binds the nine views CarRentalFrag uses from its inflated layout and clears them on unbind; each
 * binding object serves one bind and one unbind.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

/**
 * T lets the same binding serve CarRentalFrag or any subclass of it.
 */
public class CarRentalFrag_ViewBinding<T extends CarRentalFrag> implements Unbinder {

    protected T target;

    @UiThread
    public CarRentalFrag_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws straight away if the id is missing or holds another view type, so a
        // missing view is reported here rather than as a later null.
        target.mTimeLLayout = Utils.findRequiredViewAsType(source, R.id.timeLLayout, "field 'mTimeLLayout'", LinearLayout.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
        target.mStationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'mStationNameTv'", TextView.class);
        target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'mDistanceTv'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'mNextBtn'", Button.class);
        // The field mStationLLayout is bound to the id getStationLLayout, so the two names differ.
        target.mStationLLayout = Utils.findRequiredViewAsType(source, R.id.getStationLLayout, "field 'mStationLLayout'", LinearLayout.class);
        target.mBottomLLayout = Utils.findRequiredViewAsType(source, R.id.bottomLLayout, "field 'mBottomLLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTimeLLayout = null;
        target.mTimeTv = null;
        target.mStationNameTv = null;
        target.mDistanceTv = null;
        target.mProgressBar = null;
        target.mRecyclerView = null;
        target.mNextBtn = null;
        target.mStationLLayout = null;
        target.mBottomLLayout = null;

        // Dropping the reference lets the fragment be collected and marks this binding as spent.
        this.target = null;
    }
}
