/*
 * A single shared, stateless RxJava Action1. It casts each emitted item to an RxPermissions
 * Permission and passes it to the static MainAct.handlePermissionResult.
 */
package com.selmenix.electriccars.view.activity;

import rx.functions.Action1;

final class MainActionListener implements Action1 {
    private static final MainActionListener instance = new MainActionListener();

    private MainActionListener() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        MainAct.handlePermissionResult((com.tbruyelle.rxpermissions.Permission) obj);
    }
}
