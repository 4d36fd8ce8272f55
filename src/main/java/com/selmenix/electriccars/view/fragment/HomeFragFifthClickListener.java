/*
 * Binds one HomeFrag to a view click; the Fifth in the name says nothing about the target, which
 * is set only by the call in onClick.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class HomeFragFifthClickListener implements View.OnClickListener {
    private final HomeFrag frag;

    private HomeFragFifthClickListener(HomeFrag frag) {
        this.frag = frag;
    }

    /**
     * Static factory; the private constructor keeps create as the only way in.
     */
    public static View.OnClickListener create(HomeFrag frag) {
        return new HomeFragFifthClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        // Goes to the fragment's onExpressClick.
        frag.onExpressClick(view);
    }
}
