/*
 * Forwards clicks on its view to OrderCarDetailsFrag.onCancelOrderClick along with the clicked
 * view.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class OrderCarDetailsTapListener implements View.OnClickListener {
    private final OrderCarDetailsFrag frag;

    private OrderCarDetailsTapListener(OrderCarDetailsFrag frag) {
        this.frag = frag;
    }

    private static View.OnClickListener newInstance(OrderCarDetailsFrag frag) {
        return new OrderCarDetailsTapListener(frag);
    }

    public static View.OnClickListener create(OrderCarDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onClick(View view) {
        // The fragment decides whether to ask for confirmation; this listener only forwards the
        // click.
        frag.onCancelOrderClick(view);
    }
}
