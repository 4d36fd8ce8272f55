/*
 * Forwards each click on its view to one HomeFrag's onHelpClick, passing the clicked view through
 * unchanged.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class HomeFragThirdClickListener implements View.OnClickListener {
    private final HomeFrag frag;

    private HomeFragThirdClickListener(HomeFrag frag) {
        this.frag = frag;
    }

    /**
     * Static factory used instead of the private constructor; each call makes a new instance.
     */
    public static View.OnClickListener create(HomeFrag frag) {
        return new HomeFragThirdClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag. onHelpClick(  view);
    }
}
