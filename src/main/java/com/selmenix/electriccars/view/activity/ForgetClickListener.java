/*
 * Forwards each click to onNavigationClick on the ForgetAct it was created with, passing the
 * clicked view. The constructor is private, so other classes get an instance through create.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class ForgetClickListener implements View.OnClickListener {
    private final ForgetAct activity;

    private ForgetClickListener(ForgetAct forgetAct) {
        this.activity = forgetAct;
    }

    public static View.OnClickListener create(ForgetAct forgetAct) {
        return new ForgetClickListener(forgetAct);
    }

    private static View.OnClickListener newInstance(ForgetAct forgetAct) {
        return new ForgetClickListener(forgetAct);
    }

    @Override
    public void onClick(View view) {
        this.activity.onNavigationClick(view);
    }
}
