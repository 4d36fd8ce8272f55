/*
 * Click listener that carries one DeliverOrderModel and hands it, together with the clicked view,
 * to DeliverDetailsFrag.showDeliverRoute.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.DeliverOrderModel;

final class DeliverDetailsModelClickListener implements View.OnClickListener {
    private final DeliverDetailsFrag frag;
    private final DeliverOrderModel model;

    private DeliverDetailsModelClickListener(DeliverDetailsFrag frag, DeliverOrderModel model) {
        this.frag = frag;
        // Only the reference is stored, so changes made to the model after creation are seen when
        // the click fires.
        this.model = model;
    }

    public static View.OnClickListener create(DeliverDetailsFrag frag, DeliverOrderModel model) {
        return new DeliverDetailsModelClickListener( frag,   model);
    }

    @Override
    public void onClick(View view) {
        frag. showDeliverRoute(  model,   view);
    }
}
