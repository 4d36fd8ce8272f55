/*
 * Pairs a view that shows one OrderModel and supplies its order number string with a presenter
 * that offers start and detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.OrderModel;

public interface OrderDetailContract {

    interface View2 extends ActivityView {

        void showOrder(OrderModel orderModel);

        String getOrderNo();
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();
    }

}
