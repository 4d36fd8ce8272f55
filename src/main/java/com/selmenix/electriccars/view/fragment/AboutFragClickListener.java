package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Tied to one fragment; a click goes to its onUpdateClick (the update check).
 */
final class AboutFragClickListener implements View.OnClickListener {
    private final AboutFrag frag;

    private AboutFragClickListener(AboutFrag frag) {
        this.frag = frag;
    }

    public static View.OnClickListener create(AboutFrag frag) {
        return new AboutFragClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag.onUpdateClick(view);
    }
}
