/*
 * Pairs a map screen view with its presenter. The view shows a car, a city and a list of GridModel
 * entries, and reads and writes a city name as a string; the presenter takes menu titles,
 * descriptions and an icon TypedArray, and offers start and detach.
 */
package com.selmenix.electriccars.contract;

import android.content.res.TypedArray;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.model.GridModel;

import java.util.List;

public interface CarMapContract {

    interface View2 extends ActivityView {

        void showCar(CarModel carModel);

        void showCity(CityModel cityModel);

        void showGrids(List<GridModel> girds);

        void setCity(String city);

        String getCity();

    }

    interface Presenter extends BaseView<View2> {

        void initMenus(String[] titles, String[] desps, TypedArray icons);

        void detach();

        void start();

    }

}
