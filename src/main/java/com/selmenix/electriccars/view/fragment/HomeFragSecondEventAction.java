package com.selmenix.electriccars.view.fragment;

import rx.functions.Action1;

final class HomeFragSecondEventAction implements Action1 {
    private final HomeFrag frag;

    private HomeFragSecondEventAction(HomeFrag frag) {
        this.frag = frag;
    }

    public static Action1 create(HomeFrag frag) {
        return new HomeFragSecondEventAction( frag);
    }

    @Override
    public void call(Object value) {
        // Raw Action1: a value that is not a com.tbruyelle.rxpermissions.Permission throws ClassCastException before the
        // fragment sees it.
        frag.handleSecondEvent((com.tbruyelle.rxpermissions.Permission) value);
    }
}
