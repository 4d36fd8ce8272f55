/*
 * Routes clicks on its view to OrderCarDetailsFrag.onPayButtonClick, passing the view, and holds
 * only the fragment.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class OrderCarDetailsSubmitListener implements View.OnClickListener {
    private final OrderCarDetailsFrag frag;

    private OrderCarDetailsSubmitListener(OrderCarDetailsFrag frag) {
        this.frag = frag;
    }

    private static View.OnClickListener newInstance(OrderCarDetailsFrag frag) {
        return new OrderCarDetailsSubmitListener(frag);
    }

    public static View.OnClickListener create(OrderCarDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onClick(View view) {
        // Each click calls the fragment; nothing here stops a second tap while a payment is being
        // handled.
        frag.onPayButtonClick(view);
    }
}
