/*
 * Pairs an order list view with its presenter. The view can replace or append orders, show a
 * single order, and show empty or loading states; the presenter cancels a given order and
 * detaches.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.OrderModel;

import java.util.List;

public interface OrderManageContract {

    interface View2 extends ActivityView {

        void showOrders(List<OrderModel> orders);

        void showOrder(OrderModel orderModel);

        void appendOrders(List<OrderModel> orders);

        void showEmpty();

        void showLoading();
    }

    interface Presenter extends BaseView<View2> {

        void cancelOrder(OrderModel order);

        void detach();
    }

}
