/*
 * Sends each click to onNavigationClick on the LoginAct given to create. This lets that method be
 * attached wherever a View.OnClickListener is required.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
    private final LoginAct activity;

    private LoginClickListener(LoginAct loginAct) {
        this.activity = loginAct;
    }

    public static View.OnClickListener create(LoginAct loginAct) {
        return new LoginClickListener(loginAct);
    }

    private static View.OnClickListener newInstance(LoginAct loginAct) {
        return new LoginClickListener(loginAct);
    }

    @Override
    public void onClick(View view) {
        this.activity.onNavigationClick(view);
    }
}
