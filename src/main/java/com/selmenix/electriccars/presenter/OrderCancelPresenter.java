/*
 * Drives an OrderChargeContract view with two requests. detach fetches charge-order details
 * through ChargeOrderSubscriber. start shows progress and runs the cancel use case with the
 * BaseOrderSubscriber inherited from BaseOrderPresenter. Both results go through OrderMapper and
 * are shown on ret 200 or toasted otherwise. Every callback shares the view set by attachView, and
 * showError unsubscribes both use cases and clears it.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.OrderChargeContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.OrderChargeModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class OrderCancelPresenter extends BaseOrderPresenter implements OrderChargeContract.Presenter {

    private final UseCase cancelOrderUseCase;
    private final UseCase chargeOrderUseCase;
    private final OrderMapper orderMapper;
    private OrderChargeContract.View2 view;

    @Inject
    public OrderCancelPresenter(@Named("orderCancel") UseCase cancelOrderUseCase,
                                @Named("chargeOrderDtl") UseCase chargeOrderUseCase,
                                OrderMapper orderMapper) {
        this.cancelOrderUseCase = cancelOrderUseCase;
        this.chargeOrderUseCase = chargeOrderUseCase;
        this.orderMapper = orderMapper;
    }

    @Override
    public void detach() {
        // Runs only the charge-detail request, and unlike start it shows no progress.
        executeChargeOrder();
    }

    private void executeChargeOrder() {
        chargeOrderUseCase.execute(new ChargeOrderSubscriber());
    }

    @RxLogSubscriber
    private class ChargeOrderSubscriber extends DefaultSubscriber<Order> {

        @Override
        public void onNext(Order order) {
            dispatch(order);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged, so the view learns nothing about a failed detail request.
            Logger.log(e.getMessage());
        }

        public void dispatch(Order order) {
            handleChargeOrderResult(order);
        }
    }

    @Override
    public void start() {
        // Progress goes through the view before the request starts, so attachView must have run.
        showProgress();
        executeCancelOrder();
    }

    private void executeCancelOrder() {
        cancelOrderUseCase.execute(new BaseOrderSubscriber());
    }

    @Override
    public void attachView(@NonNull OrderChargeContract.View2 view) {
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
        cancelOrderUseCase.unsubscribe();
        chargeOrderUseCase.unsubscribe();
        view = null;
    }

    private void showProgress() {
        view.showProgress();
    }

    /**
     * Replaces the base class's hand-on to hideLoading14 with nothing, so completion or error of
     * the cancel request makes no view call. BaseOrderSubscriber still logs the error message.
     */
    @Override
    void onRequestFinished() {

    }

    @Override
    void handleResult(Order order) {
        // Called by BaseOrderSubscriber.onNext for each cancel result. The Order is mapped first,
        // and the mapped model's ret then picks between showOrder and a toast of its message.
        OrderModel model = orderMapper.toOrderModel(order);
        if (model.getRet() == 200) {
            view.showOrder(model);
        } else {
            view.showToast(model.getMsg());
        }
    }

    private void handleChargeOrderResult(Order order) {
        // Same pattern for the detail request: the charge model's ret of 200 shows it, and any
        // other value toasts its message.
        OrderChargeModel model = orderMapper.toOrderChargeModel(order);
        if (model.getRet() == 200) {
            view.showOrderCharge(model);
        } else {
            view.showToast(model.getMsg());
        }
    }

}
