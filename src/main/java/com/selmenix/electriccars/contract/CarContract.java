/*
 * Pairs a view that shows a CarModel and supplies a car number string with a presenter that only
 * adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.CarModel;

public interface CarContract {

    interface View2 extends ActivityView {

        void showCar(CarModel car);

        String getCarNo();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}
