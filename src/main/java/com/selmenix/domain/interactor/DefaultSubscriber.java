package com.selmenix.domain.interactor;

import rx.Subscriber;

/**
 * 默认的订阅者基类，UseCase.execute 接收它；三个回调都为空，子类按需覆盖。
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        // no-op by default
    }

    @Override
    public void onError(Throwable e) {
        // no-op by default
    }

    @Override
    public void onNext(T t) {
        // no-op by default
    }
}
