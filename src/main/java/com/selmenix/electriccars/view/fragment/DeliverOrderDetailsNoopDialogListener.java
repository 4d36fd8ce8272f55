/*
 * Single shared dialog button listener that forwards the dialog and button id to the static
 * DeliverOrderDetailsFrag.dismissDialog.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class DeliverOrderDetailsNoopDialogListener implements DialogInterface.OnClickListener {
    /**
     * Created eagerly with the class and reused by every dialog, since it keeps no state.
     */
    private static final DeliverOrderDetailsNoopDialogListener INSTANCE = new DeliverOrderDetailsNoopDialogListener();

    private DeliverOrderDetailsNoopDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeliverOrderDetailsFrag.dismissDialog(dialog, which);
    }
}
