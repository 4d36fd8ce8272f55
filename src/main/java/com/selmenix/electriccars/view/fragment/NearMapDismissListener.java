/*
 * Stateless dismiss hook shared by every caller; it forwards the dismissed dialog to the static
 * NearMapFrag.onCarSheetDismiss.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class NearMapDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Created once at class load and returned by every getInstance call, since there is no
     * per-dialog state to keep.
     */
    private static final NearMapDismissListener INSTANCE = new NearMapDismissListener();

    private NearMapDismissListener() {}

    public static DialogInterface.OnDismissListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NearMapFrag.onCarSheetDismiss(dialogInterface);
    }
}
