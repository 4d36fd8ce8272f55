/*
 * Binds one HomeFrag to a view click; the Fourth in the name does not encode the handler, which is
 * chosen only by the call in onClick.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class HomeFragFourthClickListener implements View.OnClickListener {
    private final HomeFrag frag;

    private HomeFragFourthClickListener(HomeFrag frag) {
        this.frag = frag;
    }

    /**
     * Static factory; each call makes a new instance.
     */
    public static View.OnClickListener create(HomeFrag frag) {
        return new HomeFragFourthClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        // Goes to the fragment's onOrderClick.
        frag.onOrderClick(view);
    }
}
