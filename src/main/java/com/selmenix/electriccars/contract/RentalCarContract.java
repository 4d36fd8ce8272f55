/*
 * Pairs a rental view with its presenter. The view shows cars, one rental entry or a list of them
 * (nested inside StationModel), and an empty state, and it supplies station name, address and the
 * selected rental. The presenter selects a car by int position and detaches.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.StationModel;

import java.util.List;

public interface RentalCarContract {

    interface View2 extends ActivityView {

        void showCars(List<CarModel> cars);

        void showRental(StationModel.RentalGroupListBean.RentalListBean rental);

        void showRentals(List<StationModel.RentalGroupListBean.RentalListBean> rentals);

        void showEmpty();

        String getStationName2();

        String getStationAddress();

        StationModel.RentalGroupListBean.RentalListBean getSelectedRental();

    }

    interface Presenter extends BaseView<View2> {

        void selectCar(int position);

        void detach();

    }

}
