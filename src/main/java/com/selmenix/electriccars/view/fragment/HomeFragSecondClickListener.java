/*
 * Forwards each click on its view to one HomeFrag's onChargeClick, passing the clicked view
 * through unchanged.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class HomeFragSecondClickListener implements View.OnClickListener {
    private final HomeFrag frag;

    private HomeFragSecondClickListener(HomeFrag frag) {
        this.frag = frag;
    }

    /**
     * Static factory used instead of the private constructor; each call makes a new instance.
     */
    public static View.OnClickListener create(HomeFrag frag) {
        return new HomeFragSecondClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag. onChargeClick(  view);
    }
}
