package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.OrderModel;

import java.util.List;

public interface OrderPayContract {

    /**
     * Order number, pay type, amount and status all come back as Strings, so parse the amount
     * before arithmetic.
     */
    interface View2 extends ActivityView {

        void showOrders(List<OrderModel> orders);

        void appendOrders(List<OrderModel> orderModels);

        void setMessage(String message);

        String getOrderNo();

        void showEmpty();

        String getPayType();

        String getAmount();

        String getStatus();

        /**
         * Loading the orders failed. The list ends its refresh in showLoading, so by default this
         * hands on to showLoading.
         */
        default void onLoadFailed() {
            showLoading();
        }
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

        void pay();

    }

}
