/*
 * ButterKnife binding for PileView. The constructor stores the five child views found by id in
 * source into the target's fields and loads the gun_status string array from source's resources.
 * unbind nulls the view fields and rejects a second call.
 */
package com.selmenix.electriccars.view.adapter.viewmodels.chargestation;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

/**
 * 桩状态列表展示
 */

public class PileView_ViewBinding<T extends PileView> implements Unbinder {
    protected T target;

    @UiThread
    public PileView_ViewBinding(T target, View source) {
        this.target = target;

        target.no = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'no'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'title'",
                TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'status'",
                TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'image'",
                ImageView.class);
        target.itemRL = Utils.findRequiredViewAsType(source, R.id.item, "field 'itemRL'",
                RelativeLayout.class);

        // The array comes from resources rather than from the view tree, so no id lookup is
        // needed, and unbind leaves it in place.
        Resources res = source.getResources();
        target.gunArr = res.getStringArray(R.array.gun_status);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target at the end makes a repeated unbind throw IllegalStateException.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.no = null;
        target.title = null;
        target.status = null;
        target.image = null;
        target.itemRL = null;

        this.target = null;
    }
}
