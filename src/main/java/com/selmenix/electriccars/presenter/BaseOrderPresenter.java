package com.selmenix.electriccars.presenter;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.electriccars.util2.Logger;

/**
 * Base for order presenters. Subclasses supply handleResult for each emitted Order and
 * onRequestFinished, which runs on completion and on error.
 */
public abstract class BaseOrderPresenter {

    abstract void onRequestFinished();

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
