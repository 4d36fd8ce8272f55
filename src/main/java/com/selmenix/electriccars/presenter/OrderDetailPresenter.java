/*
 * Drives an order screen through four injected use cases, three of which are started here, each
 * with its own subscriber, and maps their results into models for the attached view. start shows
 * the loading indicator and runs the cancel use case, detach runs the car-details query, and
 * submitOrder validates four ratings and sends them through the evaluator use case. Results with
 * ret 200 are shown, and other ret values are toasted with the server message. showError
 * unsubscribes three use cases and clears the view, after which any call that touches the view
 * throws.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.OrderCar;
import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.EvaluatorOrder;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.OrderCarContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.DeliverOrderModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class OrderDetailPresenter extends BaseOrderPresenter implements OrderCarContract.Presenter {

    /**
     * Set by attachView and cleared by showError. Every path below reads it without a null check.
     */
    private OrderCarContract.View2 view;
    private final UseCase cancelUseCase;
    private final UseCase carDetailsUseCase;
    private final UseCase evaluatorUseCase;
    private final UseCase evaDetailUseCase;
    private final OrderMapper orderMapper;
    private final DeliverOrderModelDataMapper evaluationMapper;

    @Inject
    public OrderDetailPresenter(@Named("orderCancel") UseCase cancelUseCase,
                                @Named("orderCarDetails") UseCase carDetailsUseCase,
                                @Named("evaluatorOrder") UseCase evaluatorOrder,
                                @Named("getEvaDtlOrder") UseCase orderEvaDetail,
                                DeliverOrderModelDataMapper evaluationMapper,
                                OrderMapper orderMapper) {
        this.cancelUseCase = cancelUseCase;
        this.carDetailsUseCase = carDetailsUseCase;
        this.orderMapper = orderMapper;
        this.evaluatorUseCase = evaluatorOrder;
        this.evaDetailUseCase = orderEvaDetail;
        this.evaluationMapper = evaluationMapper;
    }

    @Override
    public void attachView(@NonNull OrderCarContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // Releases the use cases and detaches the view.
    @Override
    public void showError() {
        cancelUseCase.unsubscribe();
        carDetailsUseCase.unsubscribe();
        evaluatorUseCase.unsubscribe();
        this.view = null;
    }

    @Override
    public void detach() {
        requestCarDetails();
    }

    @Override
    public void start() {
        showLoading12();
        cancelOrderRequest();
    }

    @Override
    public void submitOrder() {
        // Every rating has to be given before the evaluation is sent
        if (view.getHours()>=1&&view.getMinutes()>=1&&view.getDays()>=1&&view.getCount()>=1){
            showLoading12();
            requestEvaluation();
        }else {
            view.showToast(view.getContext3().getString(R.string.evaluate_empty));
        }
    }

    private void requestEvaluation() {
        List<EvaEntry> list = new ArrayList<>();
        // Each rating is doubled and sent as a decimal string under its own item code. Minutes 3
        // becomes "6" under "0201", days go under "0202" and count under "0203".
        EvaEntry entry1 = new EvaEntry("0201",String.valueOf(view.getMinutes()*2),"");
        EvaEntry entry2 = new EvaEntry("0202",String.valueOf(view.getDays()*2),"");
        EvaEntry entry3 = new EvaEntry("0203",String.valueOf(view.getCount()*2),"");
        list.add(entry1);
        list.add(entry2);
        list.add(entry3);
        ((EvaluatorOrder)evaluatorUseCase).setParam(view.getEnd(),"02",String.valueOf(view.getHours()*2),view.getStart(),list);
        evaluatorUseCase.execute(new EvaluateSubscriber());
    }

    private void cancelOrderRequest() {
        cancelUseCase.execute(new BaseOrderSubscriber());
    }

    private void showLoading12() {
        view.showLoading();
    }

    @Override
    void hideLoading14() {
        view.hideLoading();
    }

    private void requestCarDetails() {
        carDetailsUseCase.execute(new OrderCarSubscriber());
    }


    @Override
    void handleResult(Order order) {
        OrderModel orderModel = orderMapper.toOrderModel(order);
        if (orderModel.getRet() == 200)
            view.showOrder(orderModel);
        else
            view.showToast(orderModel.getMsg());
    }

    private void handleOrderDetail(Order order) {

    }

    /**
     * Unlike the other handlers, the car result is shown without a ret check.
     */
    private void showOrderCar(OrderCar car) {
        OrderCarModel orderCarModel = orderMapper.toOrderCarModel(car);
        view.showOrderCar(orderCarModel);
    }

    /**
     * Handles evaluation results: ret 200 calls showCancelled, and any other ret toasts the
     * message.
     */
    private void showEvaluateResult(Order order) {
        OrderModel orderModel = orderMapper.toOrderModel(order);
        if (orderModel.getRet() == 200)
            view.showCancelled();
        else
            view.showToast(orderModel.getMsg());
    }

    @RxLogSubscriber
    private class EvaluateSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            hideLoading14();
        }

        public void handleEvaluateResult(Order order) {
            showEvaluateResult(order);
        }

        @Override
        public void onNext(Object o) {
            // The cast assumes the evaluator emits Order items. Anything else throws
            // ClassCastException.
            handleEvaluateResult((Order) o);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading14();
            Logger.error(e.getMessage());
        }
    }

    @RxLogSubscriber
    private class OrderCarSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {

        }

        public void handleOrderCar(OrderCar order) {
            showOrderCar(order);
        }

        @Override
        public void onNext(Object o) {
            handleOrderCar((OrderCar) o);
        }

        @Override
        public void onError(Throwable e) {
            // String.valueOf turns a null message into the text "null" before logging.
            Logger.error(String.valueOf(e.getMessage()));
        }
    }

    @RxLogSubscriber
    private class OrderDetailSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            hideLoading14();
        }

        public void handleOrderDetail(Order order) {
            // The outer-class qualifier is required, because a plain call would resolve to this
            // same-named inner method and recurse forever.
            OrderDetailPresenter.this.handleOrderDetail(order);
        }
        @Override
        public void onNext(Object o) {
            handleOrderDetail((Order) o);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading14();
            Logger.error(e.getMessage());
        }
    }

}
