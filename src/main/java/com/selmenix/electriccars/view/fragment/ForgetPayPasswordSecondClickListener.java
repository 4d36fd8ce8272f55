package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Tied to one fragment; routes clicks to onSendClick, while the first listener routes to
 * onNextClick.
 */
final class ForgetPayPasswordSecondClickListener implements View.OnClickListener {
    private final ForgetPayPasswordFrag frag;

    private ForgetPayPasswordSecondClickListener(ForgetPayPasswordFrag frag) {
        this.frag = frag;
    }

    public static View.OnClickListener create(ForgetPayPasswordFrag frag) {
        return new ForgetPayPasswordSecondClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag.onSendClick(view);
    }
}
