package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Clicks on the bound view call onSeeEvaluateClick with that view; the handling itself stays in
 * the fragment.
 */
final class OrderCarDetailsBackListener implements View.OnClickListener {
    private final OrderCarDetailsFrag frag;

    private OrderCarDetailsBackListener(OrderCarDetailsFrag frag) {
        this.frag = frag;
    }

    private static View.OnClickListener newInstance(OrderCarDetailsFrag frag) {
        return new OrderCarDetailsBackListener(frag);
    }

    public static View.OnClickListener create(OrderCarDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onClick(View view) {
        frag.onSeeEvaluateClick(view);
    }
}
