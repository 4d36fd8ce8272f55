/*
 * Pairs a view that shows a list of OrderModel entries with a presenter that only adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.OrderModel;

import java.util.List;

public interface OrderListContract {

    interface View2 extends ActivityView {

        void showOrders(List<OrderModel> orders);

    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}
