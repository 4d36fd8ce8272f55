/*
 * Couples an OrderCarModel with an OrderCarDetailsFrag, forwarding each click to goToPay with the
 * model and the view.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.OrderCarModel;

final class OrderCarModelPayListener implements View.OnClickListener {
    private final OrderCarDetailsFrag frag;
    /**
     * Fixed at construction, so payment always starts from the model that was current when the
     * listener was attached.
     */
    private final OrderCarModel model;

    private OrderCarModelPayListener(OrderCarDetailsFrag frag, OrderCarModel model) {
        this.frag = frag;
        this.model = model;
    }

    private static View.OnClickListener newInstance(OrderCarDetailsFrag frag, OrderCarModel model) {
        return new OrderCarModelPayListener(frag, model);
    }

    public static View.OnClickListener create(OrderCarDetailsFrag frag, OrderCarModel model) {
        return newInstance(frag, model);
    }

    @Override
    public void onClick(View view) {
        frag.goToPay(model, view);
    }
}
