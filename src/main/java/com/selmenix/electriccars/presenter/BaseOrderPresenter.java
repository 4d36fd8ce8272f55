package com.selmenix.electriccars.presenter;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.electriccars.util2.Logger;

/**
 * Base for order presenters. Subclasses supply handleResult for each emitted Order and
 * onRequestFinished, which runs on completion and on error. Presenters that end their loading in
 * hideLoading14 override that instead; onRequestFinished hands on to it.
 */
public abstract class BaseOrderPresenter {

    void onRequestFinished() {
        hideLoading14();
    }

    void hideLoading14() {
    }

    abstract void handleResult(Order order);

    @RxLogSubscriber
    class BaseOrderSubscriber extends DefaultSubscriber<Order> {

        @Override
        public void onNext(Order order) {
            dispatch(order);
        }

        @Override
        public void onCompleted() {
            onRequestFinished();
        }

        @Override
        public void onError(Throwable e) {
            onRequestFinished();
            Logger.log(e.getMessage());
        }

        public void dispatch(Order order) {
            handleResult(order);
        }
    }

}
