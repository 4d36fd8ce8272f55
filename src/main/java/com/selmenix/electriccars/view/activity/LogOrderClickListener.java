/*
 * Routes each click to onRightClick on the LogOrderAct passed to create, along with the clicked
 * view. The constructor is private, so other classes get an instance through create.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class LogOrderClickListener implements View.OnClickListener {
    private final LogOrderAct activity;

    private LogOrderClickListener(LogOrderAct logOrderAct) {
        this.activity = logOrderAct;
    }

    public static View.OnClickListener create(LogOrderAct logOrderAct) {
        return new LogOrderClickListener(logOrderAct);
    }

    private static View.OnClickListener newInstance(LogOrderAct logOrderAct) {
        return new LogOrderClickListener(logOrderAct);
    }

    @Override
    public void onClick(View view) {
        this.activity.onRightClick(view);
    }
}
