package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Each instance is tied to one fragment; a click hands the clicked view to its onCancelOrderClick.
 */
final class DeliverDetailsClickListener implements View.OnClickListener {
    private final DeliverDetailsFrag frag;

    private DeliverDetailsClickListener(DeliverDetailsFrag frag) {
        this.frag = frag;
    }

    public static View.OnClickListener create(DeliverDetailsFrag frag) {
        return new DeliverDetailsClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag.onCancelOrderClick(  view);
    }
}
