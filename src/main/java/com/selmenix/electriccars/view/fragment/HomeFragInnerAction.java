package com.selmenix.electriccars.view.fragment;

import rx.functions.Action1;

final class HomeFragInnerAction implements Action1 {
    private final HomeFragEventListener frag;

    private HomeFragInnerAction(HomeFragEventListener frag) {
        this.frag = frag;
    }

    public static Action1 create(HomeFragEventListener frag) {
        return new HomeFragInnerAction( frag);
    }

    @Override
    public void call(Object value) {
        // Raw Action1: a value that is not a com.tbruyelle.rxpermissions.Permission throws ClassCastException before the
        // handler sees it.
        frag.handleEvent((com.tbruyelle.rxpermissions.Permission) value);
    }
}
