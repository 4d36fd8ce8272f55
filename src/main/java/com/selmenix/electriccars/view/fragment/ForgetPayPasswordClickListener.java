package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Tied to one fragment; routes clicks to onNextClick, while the second listener routes to
 * onSendClick.
 */
final class ForgetPayPasswordClickListener implements View.OnClickListener {
    private final ForgetPayPasswordFrag frag;

    private ForgetPayPasswordClickListener(ForgetPayPasswordFrag frag) {
        this.frag = frag;
    }

    public static View.OnClickListener create(ForgetPayPasswordFrag frag) {
        return new ForgetPayPasswordClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag. onNextClick(  view);
    }
}
