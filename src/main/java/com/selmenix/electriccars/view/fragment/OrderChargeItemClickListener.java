/*
 * Binds both a charge-order model and one of its list beans to an OrderChargeDetailsFrag, so a
 * click calls onNextClick with the model, the bean and the view. create captures all three values
 * up front.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.OrderChargeModel;

final class OrderChargeItemClickListener implements View.OnClickListener {
    private final OrderChargeDetailsFrag frag;
    /**
     * Kept next to the bean so the fragment gets the whole order as well as the single entry,
     * without looking the model up again.
     */
    private final OrderChargeModel model;
    private final OrderChargeModel.OrderChargeListBean bean;

    private OrderChargeItemClickListener(OrderChargeDetailsFrag frag, OrderChargeModel model, OrderChargeModel.OrderChargeListBean bean) {
        this.frag = frag;
        this.model = model;
        this.bean = bean;
    }

    private static View.OnClickListener newInstance(OrderChargeDetailsFrag frag, OrderChargeModel model, OrderChargeModel.OrderChargeListBean bean) {
        return new OrderChargeItemClickListener(frag, model, bean);
    }

    public static View.OnClickListener create(OrderChargeDetailsFrag frag, OrderChargeModel model, OrderChargeModel.OrderChargeListBean bean) {
        return newInstance(frag, model, bean);
    }

    @Override
    public void onClick(View view) {
        // Arguments go in the order model, bean, view, matching onNextClick; both data values are
        // the ones captured at creation.
        frag.onNextClick(model, bean, view);
    }
}
