/*
 * Delivers each click to onNavigationClick on the ScanAct given to create, passing the clicked
 * view. The listener keeps that activity in a final field and holds no other state.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class ScanClickListener implements View.OnClickListener {
    private final ScanAct activity;

    private ScanClickListener(ScanAct scanAct) {
        this.activity = scanAct;
    }

    public static View.OnClickListener create(ScanAct scanAct) {
        return new ScanClickListener(scanAct);
    }

    private static View.OnClickListener newInstance(ScanAct scanAct) {
        return new ScanClickListener(scanAct);
    }

    @Override
    public void onClick(View view) {
        this.activity.onNavigationClick(view);
    }
}
