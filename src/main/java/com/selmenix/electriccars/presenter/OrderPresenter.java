/*
 * Drives two order requests for one view. detach resets the page to 1 and pay advances it; both
 * load a page of 20 charter orders using the order number, amount and status from the view. Page 1
 * results replace the view's list and later pages are appended. start sends a receive-order
 * request with the view's pay type and, on a 200 reply, shows the server message followed by a
 * string resource. The page counter is shared between the request methods and CharterSubscriber,
 * which steps it back when a page fails to load.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.CharterOrders;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.ReceiveOrder;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.OrderPayContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class OrderPresenter implements OrderPayContract.Presenter {

    /**
     * Cast to CharterOrders before each request; the parameters are set just before execute, so
     * each call sends the current view values.
     */
    private final UseCase charterUseCase;
    private final UseCase receiveUseCase;
    private final UseCase deliverUseCase;
    private final OrderMapper mapper;

    private OrderPayContract.View2 view;
    /**
     * Example: detach sets 1 and loads page 1; two pay calls then load pages 2 and 3; if page 3
     * fails, the counter returns to 2.
     */
    private int page = 1;

    @Inject
    public OrderPresenter(@Named("charterOrders") UseCase charterUseCase,
                          @Named("deliverOrder") UseCase deliverUseCase,
                          @Named("receiveOrder") UseCase receiveUseCase,
                          OrderMapper mapper) {
        this.charterUseCase = charterUseCase;
        this.receiveUseCase = receiveUseCase;
        this.deliverUseCase = deliverUseCase;
        this.mapper = mapper;
    }

    @Override
    public void attachView(@NonNull OrderPayContract.View2 view) {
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
        charterUseCase.unsubscribe();
        receiveUseCase.unsubscribe();
        // The charter and receive subscriptions are cancelled. The view is dropped until
        // attachView runs again.
        view = null;
    }

    @Override
    public void detach() {
        reloadFirstPage();
    }

    @Override
    public void start() {
        ((ReceiveOrder) receiveUseCase).setParam(view.getPayType());
        receiveUseCase.execute(new ReceiveSubscriber());
    }

    @Override
    public void pay() {
        page++;
        ((CharterOrders) charterUseCase).setParam("01", view.getOrderNo(),
                view.getAmount(), view.getStatus(), page, 20);
        charterUseCase.execute(new CharterSubscriber());
    }

    private void reloadFirstPage() {
        page = 1;
        ((CharterOrders) charterUseCase).setParam("01", view.getOrderNo(),
                view.getAmount(), view.getStatus(), page, 20);
        charterUseCase.execute(new CharterSubscriber());
    }

    private void showViewLoading() {
        view.showProgress();
    }

    private void hideViewLoading() {
        view.hideLoading();
    }

    private void handleCharterResult(Order order) {
        if (order.getRet() == 200) {
            // The message and the resource text are joined with no separator.
            view.setMessage(order.getMsg() + view.getContext().getString(R.string.dialogHistory));
        } else {
            view.showToast(order.getMsg());
        }
    }

    private void handleOrderList(Order order) {
        if (order.getRet() == 200) {
            List<OrderModel> list = mapper.toOrderModelList(order);
            // The page is read when the result arrives, so the view method chosen follows the
            // counter at that moment.
            if (page == 1) {
                view.showOrders(list);
            } else {
                view.appendOrders(list);
            }
        } else {
            // A failed reply on this path shows the server message as a toast, the same as the
            // receive path.
            view.showToast(order.getMsg());
        }
    }

    @RxLogSubscriber
    private class ReceiveSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            handleCharterResult((Order) t);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            hideViewLoading();
            Logger.error(throwable.getMessage());
        }
    }

    @RxLogSubscriber
    private class CharterSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object t) {
            handleOrderList((Order) t);
        }

        /**
         * Completion does nothing here, so the view learns that a charter load ended only through
         * its results or through onLoadFailed.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            // Charter failures call onLoadFailed so the view can end its loading state; they are
            // also logged. A failed later page is stepped back so the next load requests it again.
            if (page > 1) {
                page--;
            }
            view.onLoadFailed();
            Logger.error(throwable.getMessage());
        }
    }
}
