/*
 * ButterKnife binding for HeadView. The constructor looks up each of the nine child views in the
 * given source view by id and stores it in the matching field of the target, and unbind nulls
 * those fields again. The target is held only between construction and unbind, and a second unbind
 * is rejected.
 */
package com.selmenix.electriccars.view.adapter.viewmodels.chargestation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

/**
 * 桩详情头部
 */

public class HeadView_ViewBinding<T extends HeadView> implements Unbinder {
    protected T target;

    /**
     * Runs on the UI thread after the layout has been inflated into source. findRequiredViewAsType
     * throws when an id is missing or the view has another type, and the quoted field name appears
     * in that error message.
     */
    @UiThread
    public HeadView_ViewBinding(T target, View source) {
        this.target = target;

        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'mHeadImg'",
                SimpleDraweeView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'",
                TextView.class);
        target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'mDistanceTv'",
                TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.addressTv,
                "field 'mAddressTv'", TextView.class);
        target.mStationNavTv = Utils.findRequiredViewAsType(source, R.id.stationNavTv,
                "field 'mStationNavTv'", TextView.class);
        target.mOperatorTv = Utils.findRequiredViewAsType(source, R.id.operatorTv,
                "field 'mOperatorTv'", TextView.class);
        target.mOperatorTimeTv = Utils.findRequiredViewAsType(source, R.id.operatorTimeTv,
                "field 'mOperatorTimeTv'", TextView.class);
        target.mFastTv = Utils.findRequiredViewAsType(source, R.id.fastTv, "field 'mFastTv'",
                TextView.class);
        target.mSlowTv = Utils.findRequiredViewAsType(source, R.id.slowTv, "field 'mSlowTv'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing this.target last makes any second unbind throw
        // IllegalStateException instead of passing silently.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // After this the target no longer holds references to its child views.
        target.mHeadImg = null;
        target.mTitleTv = null;
        target.mDistanceTv = null;
        target.mAddressTv = null;
        target.mStationNavTv = null;
        target.mOperatorTv = null;
        target.mOperatorTimeTv = null;
        target.mFastTv = null;
        target.mSlowTv = null;

        this.target = null;
    }
}
