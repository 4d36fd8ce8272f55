/*
 * Drives order status changes and evaluations for two views: a delivery view set with setView and
 * an evaluation list view set with setListView. Each action reads from a view, sets parameters on
 * one of six injected use cases and executes it with an inner subscriber. Cancel results are
 * mapped and shown as an order. Arrive, send and evaluate results go through handleCancelResult,
 * which reloads the delivery details on ret 200. Evaluation lists go to the delivery view when one
 * is attached, and to the list view otherwise. detach unsubscribes every use case and clears both
 * views. Only the progress helpers and showEvaluations check for a null view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.DeliverOrder;
import com.selmenix.domain.Evaluator;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.ArriveConfirm;
import com.selmenix.domain.interactor.CancelOrder;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.DeliverOrderDtl;
import com.selmenix.domain.interactor.EvaluatorOrder;
import com.selmenix.domain.interactor.GetEvaDtlOrder;
import com.selmenix.domain.interactor.SendConfirm;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.EvaluateListContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.DeliverOrderModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.DeliverOrderModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class OrderStatusPresenter implements EvaluateListContract.Presenter {

    /**
     * Set by setView and cleared by detach. Most actions and result handlers dereference it
     * without a check.
     */
    private EvaluateListContract.DeliverView view;
    /**
     * Read only by submit and used as a fallback by showEvaluations. It must be set with
     * setListView before submit.
     */
    private EvaluateListContract.EvaluatorView listView;
    private final UseCase cancelOrderUseCase;
    private final UseCase arriveConfirmUseCase;
    private final UseCase sendConfirmUseCase;
    private final UseCase deliverOrderDtlUseCase;
    private final UseCase evaluatorOrderUseCase;
    private final UseCase getEvaDtlOrderUseCase;
    private final OrderMapper orderMapper;
    private final DeliverOrderModelDataMapper deliverOrderMapper;

    @Inject
    public OrderStatusPresenter(@Named("orderCancel") UseCase cancelOrderUseCase,
                          @Named("arriveConfirm") UseCase arriveConfirmUseCase,
                          @Named("sendConfirm") UseCase sendConfirmUseCase,
                          @Named("deliverOrderDtl") UseCase deliverOrderDtlUseCase,
                          @Named("evaluatorOrder") UseCase evaluatorOrderUseCase,
                          @Named("getEvaDtlOrder") UseCase getEvaDtlOrderUseCase,
                          OrderMapper orderMapper,
                          DeliverOrderModelDataMapper deliverOrderMapper) {
        this.cancelOrderUseCase = cancelOrderUseCase;
        this.arriveConfirmUseCase = arriveConfirmUseCase;
        this.sendConfirmUseCase = sendConfirmUseCase;
        this.deliverOrderDtlUseCase = deliverOrderDtlUseCase;
        this.evaluatorOrderUseCase = evaluatorOrderUseCase;
        this.getEvaDtlOrderUseCase = getEvaDtlOrderUseCase;
        this.orderMapper = orderMapper;
        this.deliverOrderMapper = deliverOrderMapper;
    }

    /**
     * Clears both views after unsubscribing. Progress calls and evaluation lists that arrive later
     * find null and are skipped.
     */
    @Override
    public void detach() {
        cancelOrderUseCase.unsubscribe();
        arriveConfirmUseCase.unsubscribe();
        sendConfirmUseCase.unsubscribe();
        deliverOrderDtlUseCase.unsubscribe();
        evaluatorOrderUseCase.unsubscribe();
        getEvaDtlOrderUseCase.unsubscribe();
        view = null;
        listView = null;
    }

    /**
     * The null check lets a subscriber hide or show progress after detach without throwing.
     */
    private void showProgress() {
        if (view != null) {
            view.showLoading();
        }
    }

    private void hideProgress() {
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void start() {
        showProgress();
        ((CancelOrder) cancelOrderUseCase).setParam(view.getContent());
        cancelOrderUseCase.execute(new CancelOrderSubscriber());
    }

    /**
     * Also runs after any status update that returns ret 200, through handleCancelResult.
     */
    @Override
    public void loadEvaluators() {
        showProgress();
        ((DeliverOrderDtl) deliverOrderDtlUseCase).setParam(view.getContent());
        deliverOrderDtlUseCase.execute(new DeliverOrderSubscriber());
    }

    /**
     * Branches on the view's getOrderNo value. "02" confirms arrival and "03" confirms sending.
     * "05" or "0501" submits an evaluation with "01" as its second argument. Any other value does
     * nothing and shows no progress.
     */
    @Override
    public void loadMore() {
        String orderType = view.getOrderNo();
        if (TextUtils.equals(orderType, "02")) {
            showProgress();
            ((ArriveConfirm) arriveConfirmUseCase).setParam(view.getContent());
            arriveConfirmUseCase.execute(new StatusUpdateSubscriber());
        } else if (TextUtils.equals(orderType, "03")) {
            showProgress();
            ((SendConfirm) sendConfirmUseCase).setParam(view.getContent());
            sendConfirmUseCase.execute(new StatusUpdateSubscriber());
        } else if (TextUtils.equals(orderType, "05")
                || TextUtils.equals(orderType, "0501")){
            // For example, a remark of "0" only shows the rating toast. Any other remark is sent
            // together with the score.
            String remark = view.getRemark();
            String score = view.getScore();

            if (TextUtils.equals("0", remark)) {
                view.showToast(view.getContext3().getString(R.string.evaluate_rating));
            } else {
                showProgress();
                ((EvaluatorOrder) evaluatorOrderUseCase).setParam(view.getContent(), "01",
                        remark, score, null);
                evaluatorOrderUseCase.execute(new StatusUpdateSubscriber());
            }
        }
    }

    @Override
    public void refresh() {
        showProgress();
        ((GetEvaDtlOrder) getEvaDtlOrderUseCase).setParam(view.getContent(), "", "", 1, 20);
        getEvaDtlOrderUseCase.execute(new EvaluationListSubscriber());
    }

    /**
     * Uses listView's getEvaluatorName with 1 and 1 as the last arguments, and shows no progress
     * first. The subscriber's hideProgress is still harmless, because it skips a null view.
     */
    @Override
    public void submit() {
        ((GetEvaDtlOrder) getEvaDtlOrderUseCase).setParam(listView.getEvaluatorName(), "", "", 1, 1);
        getEvaDtlOrderUseCase.execute(new EvaluationListSubscriber());
    }

    @Override
    public void setView(@NonNull EvaluateListContract.DeliverView view) {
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

    }

    /**
     * Needed only for submit and for the list fallback. It is not part of the contract's setView.
     */
    public void setListView(EvaluateListContract.EvaluatorView listView) {
        this.listView = listView;
    }

    private void showOrder(Order order) {
        OrderModel orderModel = orderMapper.toOrderModel(order);
        if (orderModel.getRet() == 200) {
            view.showOrder(orderModel);
        } else {
            view.showToast(orderModel.getMsg());
        }
    }

    private void showDeliverOrder(DeliverOrder order) {
        DeliverOrderModel deliverOrderModel = deliverOrderMapper.transform(order);

        if (TextUtils.equals(deliverOrderModel.getRet(), "200")) {
            view.showDeliverOrder(deliverOrderModel);
        } else {
            view.showToast(deliverOrderModel.getMsg());
        }
    }

    /**
     * The shared handler for every StatusUpdateSubscriber result. With ret 200 it shows the
     * message and then calls loadEvaluators, which shows progress again. Any other ret only shows
     * a toast.
     */
    private void handleCancelResult(Order order) {
        if (order.getRet() == 200) {
            view.showMessage(order.getMsg());

            loadEvaluators();
        } else {
            view.showToast(order.getMsg());
        }
    }

    /**
     * The delivery view takes priority. With only setListView called, the list goes to listView.
     * Once setView has also been called, the same list goes to view. Any result other than ret 200
     * with a non-null list is dropped without a message.
     */
    private void showEvaluations(Evaluator evaluator) {
        if (evaluator.getRet() == 200 && evaluator.getOrderEvaList() != null) {
            if (view != null) {
                view.showEvaluators(evaluator.getOrderEvaList());
            } else if (listView != null) {
                listView.showEvaluators(evaluator.getOrderEvaList());
            }
        }
    }

    @RxLogSubscriber
    private class CancelOrderSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            Logger.log(e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            Order order = (Order) o;
            handleCancelOrderResult(order);
        }

        public void handleCancelOrderResult(Order order) {
            showOrder(order);
        }
    }

    @RxLogSubscriber
    private class DeliverOrderSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            Logger.log(e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            DeliverOrder order = (DeliverOrder) o;
            handleDeliverOrderResult(order);
        }

        public void handleDeliverOrderResult(DeliverOrder order) {
            showDeliverOrder(order);
        }
    }

    /**
     * Shared by the arrive, send and evaluate paths, since all three return an Order that is
     * handled the same way.
     */
    @RxLogSubscriber
    private class StatusUpdateSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            Logger.log(e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            Order order = (Order) o;
            handleStatusResult(order);
        }

        public void handleStatusResult(Order order) {
            handleCancelResult(order);
        }
    }

    @RxLogSubscriber
    private class EvaluationListSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            Logger.log(e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            Evaluator evaluator = (Evaluator) o;
            handleEvaluations(evaluator);
        }

        public void handleEvaluations(Evaluator evaluator) {
            showEvaluations(evaluator);
        }
    }

}
