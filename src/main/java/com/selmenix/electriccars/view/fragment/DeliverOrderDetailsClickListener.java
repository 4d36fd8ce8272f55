/*
 * Binds one DeliverOrderDetailsFrag to a view click and forwards the clicked view to its
 * onDetailsClick.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class DeliverOrderDetailsClickListener implements View.OnClickListener {
    /**
     * Final and set once in the private constructor; instances come only from create.
     */
    private final DeliverOrderDetailsFrag frag;

    private DeliverOrderDetailsClickListener(DeliverOrderDetailsFrag frag) {
        this.frag = frag;
    }

    public static View.OnClickListener create(DeliverOrderDetailsFrag frag) {
        return new DeliverOrderDetailsClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag. onDetailsClick(  view);
    }
}
