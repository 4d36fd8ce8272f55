/*
 * Runs the actions on a single order: cancelling it, loading its delivery details, paying for it,
 * evaluating it and listing its evaluations. Each action reads its input from the attached view,
 * sets parameters on one of four injected use cases and executes it with an inner subscriber. That
 * subscriber maps the result and hands it back to the view. A successful evaluation chains
 * straight into a delivery-detail reload through handleCancelResult. Paying runs no use case and
 * only navigates to the pay screen. setView must come first, because the view is used without null
 * checks, and detach unsubscribes the use cases but keeps the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.DeliverOrder;
import com.selmenix.domain.Evaluator;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.CancelOrder;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.DeliverOrderDtl;
import com.selmenix.domain.interactor.EvaluatorOrder;
import com.selmenix.domain.interactor.GetEvaDtlOrder;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.EvaluateContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.DeliverOrderModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.DeliverOrderModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 订单操作：取消订单、配送详情、支付、评价及评价列表
 */

@ComponentScope
public class OrderActionPresenter implements EvaluateContract.Presenter {

    /**
     * Set by setView and not cleared by detach. Every action and callback dereferences it
     * directly.
     */
    private EvaluateContract.View2 view;
    private final UseCase cancelOrderUseCase;
    private final UseCase deliverOrderDtlUseCase;
    private final UseCase evaluatorOrderUseCase;
    private final UseCase getEvaDtlOrderUseCase;
    private final OrderMapper orderMapper;
    private final DeliverOrderModelDataMapper deliverOrderMapper;

    @Inject
    public OrderActionPresenter(@Named("orderCancel") UseCase cancelOrderUseCase,
                               @Named("deliverOrderDtl") UseCase deliverOrderDtlUseCase,
                               @Named("evaluatorOrder") UseCase evaluatorOrderUseCase,
                               @Named("getEvaDtlOrder") UseCase getEvaDtlOrderUseCase,
                               OrderMapper orderMapper,
                               DeliverOrderModelDataMapper deliverOrderMapper) {
        this.cancelOrderUseCase = cancelOrderUseCase;
        this.deliverOrderDtlUseCase = deliverOrderDtlUseCase;
        this.evaluatorOrderUseCase = evaluatorOrderUseCase;
        this.getEvaDtlOrderUseCase = getEvaDtlOrderUseCase;
        this.orderMapper = orderMapper;
        this.deliverOrderMapper = deliverOrderMapper;
    }

    private void showProgress() {
        view.showLoading();
    }

    private void hideProgress() {
        view.hideLoading();
    }

    /**
     * Only the use cases are released here. The view reference stays, so anything that runs later
     * still reaches the old view.
     */
    @Override
    public void detach() {
        cancelOrderUseCase.unsubscribe();
        deliverOrderDtlUseCase.unsubscribe();
        evaluatorOrderUseCase.unsubscribe();
        getEvaDtlOrderUseCase.unsubscribe();
    }

    /**
     * Cancels using the view's getContent value. The mapped result is either shown as an order or
     * toasted, depending on its ret.
     */
    @Override
    public void start() {
        showProgress();
        ((CancelOrder) cancelOrderUseCase).setParam(view.getContent());
        cancelOrderUseCase.execute(new CancelOrderSubscriber());
    }

    /**
     * Also runs automatically after an evaluation whose result has ret 200, through
     * handleCancelResult.
     */
    @Override
    public void submit() {
        showProgress();
        ((DeliverOrderDtl) deliverOrderDtlUseCase).setParam(view.getContent());
        deliverOrderDtlUseCase.execute(new DeliverOrderSubscriber());
    }

    /**
     * Branches on the view's getRemark value. "04" opens the pay screen with an OrderModel built
     * from view.getOrder(), and it shows no progress. "05" or "0502" submits an evaluation. Any
     * other value does nothing.
     */
    @Override
    public void loadEvaluators() {
        String orderType = view.getRemark();
        if (TextUtils.equals(orderType, "04")) {
            OrderModel orderModel = new OrderModel();
            orderModel.setOrderNo(view.getOrder().getOrderNo());
            orderModel.setOrderStatus(view.getOrder().getOrderStatus());
            orderModel.setPayMoney(view.getOrder().getOrderTBal());
            orderModel.setOrderType("04");
            Navigator.openPayOrder(view.getContext3(), orderModel);
        } else if (TextUtils.equals(orderType, "05")
                || TextUtils.equals(orderType, "0502")){
            // The value checked against "0" comes from getOrderNo in this method. For example, "0"
            // only shows the rating toast, while any other value is sent as the evaluation remark
            // together with the score.
            String remark = view.getOrderNo();
            String score = view.getScore();

            if (TextUtils.equals("0", remark)) {
                view.showToast(view.getContext3().getString(R.string.evaluate_rating));
            } else {
                showProgress();
                ((EvaluatorOrder) evaluatorOrderUseCase).setParam(view.getContent(), "02",
                        remark, score, null);
                evaluatorOrderUseCase.execute(new OrderEvaluateSubscriber());
            }
        }
    }

    @Override
    public void loadOrder() {
        showProgress();
        ((GetEvaDtlOrder) getEvaDtlOrderUseCase).setParam(view.getContent(), "", "", 1, 20);
        getEvaDtlOrderUseCase.execute(new EvaluationListSubscriber());
    }

    @Override
    public void setView(@NonNull EvaluateContract.View2 view) {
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
     * Here the Order ret is compared as an int. In showDeliverOrder the mapped ret is compared as
     * the string "200", so a null ret there takes the toast branch.
     */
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
     * With ret 200, it shows the message and calls submit, which shows progress again and reloads
     * the delivery details. Any other ret only shows a toast.
     */
    private void handleCancelResult(Order order) {
        if (order.getRet() == 200) {
            view.showMessage(order.getMsg());

            submit();
        } else {
            view.showToast(order.getMsg());
        }
    }

    /**
     * Any other outcome, including ret 200 with a null list, leaves the view unchanged and shows
     * no message.
     */
    private void showEvaluations(Evaluator evaluator) {
        if (evaluator.getRet() == 200 && evaluator.getOrderEvaList() != null) {
            view.showEvaluators(evaluator.getOrderEvaList());
        }
    }

    /**
     * Every subscriber here hides progress on error, and on completion or, for evaluations, on the
     * result. Errors are logged only, and the view gets no error message.
     */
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

    @RxLogSubscriber
    private class OrderEvaluateSubscriber extends DefaultSubscriber {
        /**
         * Set in handleEvaluateResult so that onCompleted skips hideProgress. After a 200 result,
         * submit has already shown progress for the new request, and hiding it on completion would
         * clear that new indicator.
         */
        private boolean handled;

        @Override
        public void onCompleted() {
            if (!handled) {
                hideProgress();
            }
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            Logger.log(e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            Order order = (Order) o;
            handleEvaluateResult(order);
        }

        public void handleEvaluateResult(Order order) {
            handled = true;
            // Hides progress before handleCancelResult, because on a 200 result that call goes on
            // to submit, which shows progress again for the next request.
            hideProgress();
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
