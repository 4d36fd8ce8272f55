/*
 * Click listener bound to one DeliverDetailsFrag and a fixed index, which it passes with the
 * clicked view to showRouteToMiddlePoint.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class DeliverDetailsIndexClickListener implements View.OnClickListener {
    private final DeliverDetailsFrag frag;
    private final int index;

    private DeliverDetailsIndexClickListener(DeliverDetailsFrag frag, int index) {
        this.frag = frag;
        // The int is copied at creation, so later changes to whatever list it indexed do not
        // change it.
        this.index = index;
    }

    public static View.OnClickListener create(DeliverDetailsFrag frag, int index) {
        return new DeliverDetailsIndexClickListener( frag,   index);
    }

    @Override
    public void onClick(View view) {
        frag. showRouteToMiddlePoint(  index,   view);
    }
}
