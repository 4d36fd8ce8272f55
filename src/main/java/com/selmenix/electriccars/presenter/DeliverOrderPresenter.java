/*
 * Loads deliver orders for an OrderListContract view. attachView must come first: detach shows
 * progress through the view and then runs the injected use case with a new DeliverOrderSubscriber.
 * Each emitted Order goes to handleDeliverOrders, and completion or error hides progress.
 * showError cuts the use case's subscription and drops the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.OrderListContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class DeliverOrderPresenter implements OrderListContract.Presenter {

    private final UseCase deliverOrderUseCase;
    private final OrderMapper orderMapper;
    OrderListContract.View2 view;

    @Inject
    public DeliverOrderPresenter(@Named("myDeliverOrder") UseCase deliverOrderUseCase,
                                 OrderMapper orderMapper) {
        this.deliverOrderUseCase = deliverOrderUseCase;
        this.orderMapper = orderMapper;
    }

    @Override
    public void detach() {
        // Each call starts another run with a fresh subscriber, and a null view here throws a
        // NullPointerException.
        showProgress();
        executeDeliverOrders();
    }

    private void executeDeliverOrders() {
        deliverOrderUseCase.execute(new DeliverOrderSubscriber());
    }

    @RxLogSubscriber
    private class DeliverOrderSubscriber extends DefaultSubscriber<Order> {

        @Override
        public void onNext(Order order) {
            handleOrder(order);
        }

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            // Progress is hidden before the message is logged, so the progress indicator closes
            // however the request ends.
            hideProgress();
            Logger.log(e.getMessage());
        }

        public void handleOrder(Order order) {
            handleDeliverOrders(order);
        }
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    /**
     * A ret of 200 maps the whole Order to a list of OrderModel and replaces the shown orders. Any
     * other ret only shows the order's message as a toast.
     */
    private void handleDeliverOrders(Order order) {
        if (order.getRet() == 200) {
            List<OrderModel> orders = orderMapper.toOrderModelList(order);
            view.showOrders(orders);
        } else {
            view.showToast(order.getMsg());
        }
    }

    @Override
    public void attachView(@NonNull OrderListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // The use case is unsubscribed first and then the view is dropped, so attachView is needed
        // again before the next detach.
        deliverOrderUseCase.unsubscribe();
        view = null;
    }

}
