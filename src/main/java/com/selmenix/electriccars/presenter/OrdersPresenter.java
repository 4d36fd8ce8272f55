/*
 * Pages through orders for an OrderManageContract view, twenty orders per request. The page field
 * is shared state. loadFirstPage resets it to 1 and loadNextPage advances it, each before the
 * GetOrders use case is set up and run. OrdersSubscriber steps it back on error, and handleOrders
 * reads it to choose between replacing and appending the list. attachView must run before detach,
 * which loads the first page, and showError unsubscribes and clears the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.GetOrders;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.OrderManageContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class OrdersPresenter implements OrderManageContract.Presenter {

    private final UseCase ordersUseCase;
    private final OrderMapper orderMapper;
    private OrderManageContract.View2 view;
    /**
     * The 1-based page of the latest request. It never drops below 1, because it is only set to 1,
     * incremented, or decremented when above 1.
     */
    private int page = 1;

    @Inject
    public OrdersPresenter(@Named("orders") UseCase ordersUseCase,
                           OrderMapper orderMapper) {
        this.ordersUseCase = ordersUseCase;
        this.orderMapper = orderMapper;
    }

    public List<OrderModel> orders;

    @Override
    public void attachView(@NonNull OrderManageContract.View2 view) {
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
        ordersUseCase.unsubscribe();
        view = null;
    }

    @Override
    public void detach() {
        loadFirstPage();
    }

    @Override
    public void cancelOrder(OrderModel orderModel) {
        // Only forwards the model to view.showOrder; no request is made here.
        view.showOrder(orderModel);
    }

    private void loadFirstPage() {
        // Resetting before setParam means a refresh after paging asks for page 1 again, and
        // handleOrders then replaces the list. The cast requires the injected use case to be a
        // GetOrders.
        page = 1;
        ((GetOrders) ordersUseCase).setParam("", "", "", page, 20);
        ordersUseCase.execute(new OrdersSubscriber());
    }

    /**
     * 加载更多
     */
    public void loadNextPage() {
        // Starting from page 1, the first call requests page 2 with size 20, and handleOrders
        // appends the result because page is no longer 1.
        page++;
        ((GetOrders) ordersUseCase).setParam("", "", "", page, 20);
        ordersUseCase.execute(new OrdersSubscriber());
    }

    @RxLogSubscriber
    public class OrdersSubscriber extends DefaultSubscriber<Order> {

        @Override
        public void onNext(Order order) {
            dispatch(order);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On error the view's showLoading is called and the message logged; a failed later
            // page is stepped back so the next load requests it again.
            if (page > 1) {
                page--;
            }
            view.showLoading();
            Logger.log(e.getMessage());
        }

        public void dispatch(Order order) {
            handleOrders(order);
        }

    }

    private void handleOrders(Order order) {
        // A ret of 200 on page 1 replaces the list, and on any later page appends to it. Any other
        // ret shows the orders_fail string and the empty state, whatever the page.
        if (order.getRet() == 200) {
            List<OrderModel> orders = orderMapper.toOrderModelList(order);
            if (page == 1) {
                view.showOrders(orders);
            } else {
                view.appendOrders(orders);
            }
        } else {
            view.showToast(view.getContext().getString(R.string.orders_fail));
            view.showEmpty();
        }
    }

}
