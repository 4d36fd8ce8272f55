/*
 * Pairs a view that shows a StationModel and its detail with a presenter that navigates by a
 * station name string and detaches.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.StationModel;

public interface StationNavContract {

    interface View2 extends ActivityView {

        void showStation(StationModel stationModel);

        void showStationDetail(StationModel stationModel);

    }

    interface Presenter extends BaseView<View2> {

        void navigateTo(String stationName);

        void detach();

    }

}
