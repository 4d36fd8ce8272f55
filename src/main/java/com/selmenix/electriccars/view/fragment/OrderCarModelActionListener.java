/*
 * Binds a whole OrderCarModel to an OrderCarDetailsFrag and, on click, calls goToReturnCar with
 * the model and the view.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.OrderCarModel;

final class OrderCarModelActionListener implements View.OnClickListener {
    private final OrderCarDetailsFrag frag;
    /**
     * Captured at creation, so after the order data is reloaded, the listener keeps the old model
     * until it is replaced.
     */
    private final OrderCarModel model;

    private OrderCarModelActionListener(OrderCarDetailsFrag frag, OrderCarModel model) {
        this.frag = frag;
        this.model = model;
    }

    private static View.OnClickListener newInstance(OrderCarDetailsFrag frag, OrderCarModel model) {
        return new OrderCarModelActionListener(frag, model);
    }

    public static View.OnClickListener create(OrderCarDetailsFrag frag, OrderCarModel model) {
        return newInstance(frag, model);
    }

    @Override
    public void onClick(View view) {
        frag.goToReturnCar(model, view);
    }
}
