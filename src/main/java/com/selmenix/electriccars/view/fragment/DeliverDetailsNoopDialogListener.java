/*
 * Shared dialog button listener that passes the dialog and button id to the static
 * DeliverDetailsFrag.onDismissDialog, holding no fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class DeliverDetailsNoopDialogListener implements DialogInterface.OnClickListener {
    /**
     * A single instance is reused because there is no per-dialog state.
     */
    private static final DeliverDetailsNoopDialogListener INSTANCE = new DeliverDetailsNoopDialogListener();

    private DeliverDetailsNoopDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeliverDetailsFrag.onDismissDialog(dialog, which);
    }
}
