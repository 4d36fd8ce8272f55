/*
 * Shared dismiss hook that holds no fragment, so it passes the dismissed dialog to the static
 * NearMapFrag.onChargeSheetDismiss.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class NearMapCloseListener implements DialogInterface.OnDismissListener {
    /**
     * One instance suffices because the class has no fields; getInstance always returns this same
     * object.
     */
    private static final NearMapCloseListener INSTANCE = new NearMapCloseListener();

    private NearMapCloseListener() {}

    public static DialogInterface.OnDismissListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NearMapFrag.onChargeSheetDismiss(dialogInterface);
    }
}
