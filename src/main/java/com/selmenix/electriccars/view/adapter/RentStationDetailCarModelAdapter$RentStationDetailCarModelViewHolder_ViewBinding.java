/*
 * Butter Knife binding for the car-model row holder. The constructor finds five required views by
 * id and assigns them to the holder's fields, failing if any is missing or has the wrong type. It
 * also wires the checkRL view to call onSelected. unbind clears those fields, detaches the click
 * listener and drops the target, so a second call throws IllegalStateException.
 */
package com.selmenix.electriccars.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

public class RentStationDetailCarModelAdapter$RentStationDetailCarModelViewHolder_ViewBinding<T extends RentStationDetailCarModelAdapter.RentStationDetailCarModelViewHolder> implements Unbinder {
    protected T target;

    private View checkView;

    @UiThread
    public RentStationDetailCarModelAdapter$RentStationDetailCarModelViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSDImg = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'mSDImg'", SimpleDraweeView.class);
        target.mCarModelNameTv = Utils.findRequiredViewAsType(source, R.id.carModelNameTv, "field 'mCarModelNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'mPriceTv'", TextView.class);
        target.mTab1Tv = Utils.findRequiredViewAsType(source, R.id.tab1Tv, "field 'mTab1Tv'", TextView.class);
        target.mTab2Tv = Utils.findRequiredViewAsType(source, R.id.tab2Tv, "field 'mTab2Tv'", TextView.class);
        // The view is kept in a field so that unbind can later remove its click listener.
        checkView = Utils.findRequiredView(source, R.id.checkRL, "method 'onSelected'");
        // The debouncing listener drops rapid repeat taps, so one burst of taps selects only once.
        checkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelected();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSDImg = null;
        target.mCarModelNameTv = null;
        target.mPriceTv = null;
        target.mTab1Tv = null;
        target.mTab2Tv = null;

        // Detaching the listener stops a stale holder from receiving onSelected calls after
        // unbinding.
        checkView.setOnClickListener(null);
        checkView = null;

        this.target = null;
    }
}
