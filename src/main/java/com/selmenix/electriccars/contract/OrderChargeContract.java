/*
 * Pairs a view that shows an OrderChargeModel and an OrderModel and supplies car number and status
 * strings with a presenter that offers start and detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.OrderChargeModel;
import com.selmenix.electriccars.model.OrderModel;

public interface OrderChargeContract {

    interface View2 extends ActivityView {

        void showOrderCharge(OrderChargeModel orderChargeModel);

        void showOrder(OrderModel orderModel);

        String getCarNo();

        String getStatus();
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

    }

}
