/*
 * Forwards clicks on a view to one ForgetFrag's onSendClick, keeping that fragment for the
 * listener's lifetime.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class ForgetFragClickListener implements View.OnClickListener {
    private final ForgetFrag frag;

    private ForgetFragClickListener(ForgetFrag frag) {
        this.frag = frag;
    }

    /**
     * Static factory; the constructor is private.
     */
    public static View.OnClickListener create(ForgetFrag frag) {
        return new ForgetFragClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag.onSendClick(view);
    }
}
