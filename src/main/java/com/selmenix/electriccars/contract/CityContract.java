/*
 * Pairs a view that shows a list of CityModel entries and accepts a chosen city name with a
 * presenter that only adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.CityModel;

import java.util.List;

public interface CityContract {

    interface View2 extends ActivityView {

        void showCities(List<CityModel> cityModels);

        void setCity(String city);

    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}
