/*
 * Forwards clicks on its view to OrderCarDetailsFrag.toggleDetailPanel; the panel state lives in
 * the fragment.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class OrderCarDetailsClickListener implements View.OnClickListener {
    private final OrderCarDetailsFrag frag;

    private OrderCarDetailsClickListener(OrderCarDetailsFrag frag) {
        this.frag = frag;
    }

    private static View.OnClickListener newInstance(OrderCarDetailsFrag frag) {
        return new OrderCarDetailsClickListener(frag);
    }

    public static View.OnClickListener create(OrderCarDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view so the fragment can tell which control fired when one handler
        // serves several.
        frag.toggleDetailPanel(view);
    }
}
