/*
 * Dialog button listener for one DeliverOrderDetailsFrag that passes the dialog and the which
 * value of the pressed button to its onConfirmCancel.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class DeliverOrderDetailsDialogListener implements DialogInterface.OnClickListener {
    private final DeliverOrderDetailsFrag frag;

    private DeliverOrderDetailsDialogListener(DeliverOrderDetailsFrag frag) {
        this.frag = frag;
    }

    public static DialogInterface.OnClickListener create(DeliverOrderDetailsFrag frag) {
        // A new listener per call; the fragment reference is the only state it keeps.
        return new DeliverOrderDetailsDialogListener( frag);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        frag.onConfirmCancel(dialog, which);
    }
}
