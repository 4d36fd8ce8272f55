/*
 * Requests order details for the view's charge number through the "chargeOrderDtl" use case when
 * detach is called. Progress is shown until the subscriber completes or fails. It extends
 * BaseOrderPresenter and overrides its hideLoading14 and handleResult hooks. Received orders are
 * passed to handleOrder.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.ChargeOrderDtl;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.ChargeContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class OrderDetailPresenter2 extends BaseOrderPresenter implements ChargeContract.Presenter {
    private final OrderMapper orderMapper;
    private final UseCase orderDetailUseCase;

    /**
     * Package-private and set by attachView; showError sets it back to null.
     */
    ChargeContract.View2 view;

    @Inject
    public OrderDetailPresenter2(@Named("chargeOrderDtl") UseCase orderDetailUseCase,
                                 OrderMapper orderMapper) {
        this.orderDetailUseCase = orderDetailUseCase;
        this.orderMapper = orderMapper;
    }

    @Override
    public void attachView(@NonNull ChargeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Overrides the base class hook; the subscriber calls it on both completion and error to hide
     * progress.
     */
    @Override
    void hideLoading14() {
        view.hideProgress();
    }

    /**
     * Cancels the request before dropping the view, so no further calls may reach a view helper
     * until attachView runs.
     */
    @Override
    public void showError() {
        orderDetailUseCase.unsubscribe();
        view = null;
    }

    @Override
    void handleResult(Order order) {
    }

    /**
     * Shows progress before the request, so the subscriber's hideLoading14 call balances it.
     */
    @Override
    public void detach() {
        showLoadingView();
        loadOrder();
    }

    private void showLoadingView() {
        view.showProgress();
    }

    private void loadOrder() {
        ((ChargeOrderDtl) orderDetailUseCase).setParam(view.getChargeNo());
        // The cast requires the "chargeOrderDtl" binding to be a ChargeOrderDtl, and the charge
        // number is read at call time.
        orderDetailUseCase.execute(new OrderDetailSubscriber());
    }

    private void handleOrder(Order order) {
    }

    /**
     * onNext casts each item to Order; any other type throws ClassCastException.
     */
    @RxLogSubscriber
    private class OrderDetailSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object obj) {
            Order order = (Order) obj;
            onOrderReceived(order);
        }

        @Override
        public void onCompleted() {
            OrderDetailPresenter2.this.hideLoading14();
        }

        void onOrderReceived(Order order) {
            handleOrder(order);
        }

        @Override
        public void onError(Throwable error) {
            OrderDetailPresenter2.this.hideLoading14();
            Logger.log(error.getMessage());
        }
    } // end of subscriber
}
