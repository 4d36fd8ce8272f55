/*
 * Abstract Epoxy model that holds the header's nine attributes as package-visible fields, which
 * the concrete subclass fills through its setters. bind copies each field into the HeadView the
 * adapter supplies, and the row always spans the full grid width.
 */
package com.selmenix.electriccars.view.adapter.viewmodels.chargestation;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.selmenix.electriccars.R;

/**
 * 桩详情头部
 */
@EpoxyModelClass(layout = R.layout.model_charge_station_head)
public abstract class HeadModelBase extends EpoxyModel<HeadView> {

    @EpoxyAttribute String headImg;
    @EpoxyAttribute String title;
    @EpoxyAttribute String address;
    @EpoxyAttribute String distance;
    @EpoxyAttribute String operatorTime;
    @EpoxyAttribute String operator;
    @EpoxyAttribute String fast;
    @EpoxyAttribute String slow;
    @EpoxyAttribute View.OnClickListener navClickListener;

    @Override
    public void bind(HeadView view) {
        // super.bind runs first. Then every field, null ones included, is pushed to the view, so a
        // recycled view keeps no values from an earlier model.
        super.bind(view);
        view.setHeadImg(headImg);
        view.setTitle(title);
        view.setAddress(address);
        view.setDistance(distance);
        view.setOperatorTime(operatorTime);
        view.setOperator(operator);
        view.setFast(fast);
        view.setSlow(slow);
        view.setNavClick(navClickListener);
    }

    // GridLayoutManager
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning spanCount makes the item take every column, for example 3 of 3 in a
        // three-column grid.
        return spanCount;
    }
}
