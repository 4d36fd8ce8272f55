package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Clicks on the bound view call onCancelOrderClick with that view; this listener only
 * forwards the click.
 */
final class OrderChargeDetailsClickListener implements View.OnClickListener {
    private final OrderChargeDetailsFrag frag;

    private OrderChargeDetailsClickListener(OrderChargeDetailsFrag frag) {
        this.frag = frag;
    }

    private static View.OnClickListener newInstance(OrderChargeDetailsFrag frag) {
        return new OrderChargeDetailsClickListener(frag);
    }

    public static View.OnClickListener create(OrderChargeDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onClick(View view) {
        frag.onCancelOrderClick(view);
    }
}
