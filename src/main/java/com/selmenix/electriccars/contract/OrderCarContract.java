/*
 * Pairs a car-order view with its presenter. The view shows an OrderCarModel and an OrderModel,
 * marks a cancellation, and supplies car number, start and end strings plus days, hours, minutes
 * and count as ints. The presenter starts, submits and detaches.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.model.OrderModel;

public interface OrderCarContract {

    interface View2 extends ActivityView {

        void showOrderCar(OrderCarModel orderCarModel);

        void showOrder(OrderModel orderModel);

        String getCarNo();

        int getHours();

        int getMinutes();

        int getDays();

        int getCount();

        String getStart();

        String getEnd();

        void showCancelled();
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

        void submitOrder();
    }

}
