/*
 * Routes a dialog button press to one DeliverDetailsFrag's onConfirmCancel, passing the dialog and
 * the pressed button's which value through unchanged.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class DeliverDetailsDialogListener implements DialogInterface.OnClickListener {
    private final DeliverDetailsFrag frag;

    private DeliverDetailsDialogListener(DeliverDetailsFrag frag) {
        this.frag = frag;
    }

    public static DialogInterface.OnClickListener create(DeliverDetailsFrag frag) {
        // Each call builds a new listener; nothing is cached per fragment.
        return new DeliverDetailsDialogListener( frag);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        frag.onConfirmCancel(dialog, which);
    }
}
