package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Tied to one fragment and carries no row data; a click goes to showCancelDialog.
 */
final class InitiativeChargeDetailsSimpleClickListener implements View.OnClickListener {
    private final InitiativeChargeDetailsFrag frag;

    private InitiativeChargeDetailsSimpleClickListener(InitiativeChargeDetailsFrag frag) {
        this.frag = frag;
    }

    public static View.OnClickListener create(InitiativeChargeDetailsFrag frag) {
        return new InitiativeChargeDetailsSimpleClickListener( frag);
    }

    @Override
    public void onClick(View view) {
        frag.showCancelDialog(view);
    }
}
