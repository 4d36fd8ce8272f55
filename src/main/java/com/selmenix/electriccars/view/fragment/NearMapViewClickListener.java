/*
 * Forwards clicks on a bound view to NearMapFrag.resetFirstFix, passing the view; only the
 * fragment reference is kept.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class NearMapViewClickListener implements View.OnClickListener {
    private final NearMapFrag frag;

    private NearMapViewClickListener(NearMapFrag frag) {
        this.frag = frag;
    }

    private static View.OnClickListener newInstance(NearMapFrag frag) {
        return new NearMapViewClickListener(frag);
    }

    public static View.OnClickListener create(NearMapFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onClick(View view) {
        // Every click triggers the call; nothing here filters repeated taps, so each one reaches
        // the fragment.
        frag.resetFirstFix(view);
    }
}
