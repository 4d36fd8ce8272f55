/*
 * Pairs a cost view, which lists the product entries of a CostModel, shows an OrderModel, and
 * supplies the car, the plate and an int total, with a presenter that adds nothing to BaseView.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.CostModel;
import com.selmenix.electriccars.model.OrderModel;

import java.util.List;

public interface CostContract {

    interface View2 extends ActivityView {

        void showCosts(List<CostModel.ProdListBean> costs);

        void showOrder(OrderModel orderModel);

        CarModel getCar();

        String getPlate();

        int getTotal();

        /**
         * A message for the user (a failed check or the server's answer).
         */
        default void showData(String data) {
            // Forwards to the showMessage that View2 inherits, so an implementation gets data
            // messages without overriding this. Overriding it changes only where these messages
            // go.
            showMessage(data);
        }
    }

    interface Presenter extends BaseView<View2> {

    }

}
