/*
 * An RxJava Func1 bound to one MainAct. It casts each incoming item to Long, calls onExitTimeout
 * on the activity and returns that method's result as its own output.
 */
package com.selmenix.electriccars.view.activity;

import rx.functions.Func1;

final class MainLongFunc implements Func1 {
    private final MainAct activity;

    private MainLongFunc(MainAct mainAct) {
        this.activity = mainAct;
    }

    public static Func1 create(MainAct mainAct) {
        return new MainLongFunc(mainAct);
    }

    private static Func1 newInstance(MainAct mainAct) {
        return new MainLongFunc(mainAct);
    }

    @Override
    public Object call(Object obj) {
        return this.activity.onExitTimeout((Long) obj);
    }
}
